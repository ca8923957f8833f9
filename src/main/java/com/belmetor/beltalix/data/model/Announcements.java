/*
 * Holds one announcement as an immutable value: nine strings, a reminder count and a read flag,
 * all fixed at construction and returned unchanged by the getters. Every string field is required
 * non-null, so readers of this model need no null handling for them, though an empty string is
 * still accepted.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Announcements {
    private final String mobile;
    private final String title;
    private final String sub_title;
    private final String image_link;
    private final String dynamic_link;
    /**
     * Stored as passed with no range check, so a negative or zero count is kept as is.
     */
    private final int reminder_count;
    private final String task_id;
    private final String task_type;
    /**
     * Kept as text; nothing here parses it or checks its format.
     */
    private final String timestamp;
    private final String description;
    private final boolean read;

    public Announcements(String mobile, String title, String sub_title, String image_link, String dynamic_link, int reminder_count, String task_id, String task_type, String timestamp, String description, boolean read) {
        // The nine reference arguments are checked in parameter order before any assignment, so
        // the first null among them is the one reported; reminder_count and read are primitives
        // and need no check.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sub_title, "sub_title");
        Intrinsics.checkNotNullParameter(image_link, "image_link");
        Intrinsics.checkNotNullParameter(dynamic_link, "dynamic_link");
        Intrinsics.checkNotNullParameter(task_id, "task_id");
        Intrinsics.checkNotNullParameter(task_type, "task_type");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(description, "description");
        this.mobile = mobile;
        this.title = title;
        this.sub_title = sub_title;
        this.image_link = image_link;
        this.dynamic_link = dynamic_link;
        this.reminder_count = reminder_count;
        this.task_id = task_id;
        this.task_type = task_type;
        this.timestamp = timestamp;
        this.description = description;
        this.read = read;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSub_title() {
        return sub_title;
    }

    public final String getImage_link() {
        return image_link;
    }

    public final String getDynamic_link() {
        return dynamic_link;
    }

    public final int getReminder_count() {
        return reminder_count;
    }

    public final String getTask_id() {
        return task_id;
    }

    public final String getTask_type() {
        return task_type;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * There is no setter, so marking an announcement as read means building a new instance with
     * read set to true.
     */
    public final boolean getRead() {
        return read;
    }
}
