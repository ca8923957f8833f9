/*
 * Records a user's watch time, an attendance flag, a video attendance flag and a rating link for a
 * video. Only video_attendance is mutable, through setVideo_attendance, and the other three fields
 * are fixed at construction.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserVideoInfo {
    private final boolean attendance;
    private boolean video_attendance;
    private final String video_rating_link;
    private final String watch_time;

    public UserVideoInfo(String watch_time, boolean attendance, boolean video_attendance, String video_rating_link) {
        // watch_time is checked for null and stays a String, while video_rating_link is not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(watch_time, "watch_time");
        this.watch_time = watch_time;
        this.attendance = attendance;
        this.video_attendance = video_attendance;
        this.video_rating_link = video_rating_link;
    }

    public final boolean getAttendance() {
        return this.attendance;
    }

    public final boolean getVideo_attendance() {
        return this.video_attendance;
    }

    public final String getVideo_rating_link() {
        return this.video_rating_link;
    }

    public final String getWatch_time() {
        return this.watch_time;
    }

    public final void setVideo_attendance(boolean video_attendance) {
        this.video_attendance = video_attendance;
    }
}
