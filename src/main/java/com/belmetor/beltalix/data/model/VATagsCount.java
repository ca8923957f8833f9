/*
 * Immutable pair of counts: the total number of video banks and how many of them the user has
 * completed. Completed is not checked against the total, and neither count is checked for negative
 * values.
 */
package com.belmetor.beltalix.data.model;

public final class VATagsCount {
    private final int total_video_banks;
    private final int user_completed;

    public VATagsCount(int total_video_banks, int user_completed) {
        this.total_video_banks = total_video_banks;
        this.user_completed = user_completed;
    }

    public final int getTotal_video_banks() {
        return this.total_video_banks;
    }

    public final int getUser_completed() {
        return this.user_completed;
    }
}
