/*
 * Immutable description of one session made of sixteen values: an int id, two mentors each with a
 * name and an image, the session name, start and end strings, a completed flag, and strings for
 * the recording, homework, resource, assessment, status, updated and meeting link. Every value is
 * set once in the constructor and exposed only through getters. A changed session therefore needs
 * a new instance.
 */
package com.belmetor.beltalix.data.model;

import org.jetbrains.annotations.NotNull;

public final class Sessions {
    /**
     * A primitive int, so it has no null form; it is zero only when the caller passes zero.
     */
    private final int id;
    @NotNull
    private final String assessment;
    @NotNull
    private final String homework;
    @NotNull
    private final String meeting_link;
    @NotNull
    private final String mentor_one_image;
    @NotNull
    private final String mentor_one_name;
    @NotNull
    private final String mentor_two_image;
    @NotNull
    private final String mentor_two_name;
    @NotNull
    private final String resource;
    /**
     * This flag is stored independently of status; the class derives neither from the other, so
     * the two can disagree if constructed that way.
     */
    private final boolean session_completed;
    @NotNull
    private final String session_end;
    @NotNull
    private final String session_name;
    @NotNull
    private final String session_recording;
    /**
     * Start and end times are plain strings, and nothing here parses them or checks that the start
     * comes before the end.
     */
    @NotNull
    private final String session_start;
    @NotNull
    private final String status;
    @NotNull
    private final String updated;

    /**
     * Takes fourteen String arguments around an int first and a boolean ninth, in an order that
     * differs from the field declarations. Most parameters share the String type, so passing
     * session_end where session_start belongs, for example, still compiles.
     */
    public Sessions(int id, @NotNull String mentor_one_name, @NotNull String mentor_two_name, @NotNull String mentor_one_image, @NotNull String mentor_two_image, @NotNull String session_name, @NotNull String session_start, @NotNull String session_end, boolean session_completed, @NotNull String session_recording, @NotNull String homework, @NotNull String resource, @NotNull String assessment, @NotNull String status, @NotNull String updated, @NotNull String meeting_link) {
        this.id = id;
        this.mentor_one_name = mentor_one_name;
        this.mentor_two_name = mentor_two_name;
        this.mentor_one_image = mentor_one_image;
        this.mentor_two_image = mentor_two_image;
        this.session_name = session_name;
        this.session_start = session_start;
        this.session_end = session_end;
        this.session_completed = session_completed;
        this.session_recording = session_recording;
        this.homework = homework;
        this.resource = resource;
        this.assessment = assessment;
        this.status = status;
        this.updated = updated;
        this.meeting_link = meeting_link;
    }

    @NotNull
    public final String getAssessment() {
        return this.assessment;
    }

    @NotNull
    public final String getHomework() {
        return this.homework;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getMeeting_link() {
        return this.meeting_link;
    }

    @NotNull
    public final String getMentor_one_image() {
        return this.mentor_one_image;
    }

    @NotNull
    public final String getMentor_one_name() {
        return this.mentor_one_name;
    }

    @NotNull
    public final String getMentor_two_image() {
        return this.mentor_two_image;
    }

    @NotNull
    public final String getMentor_two_name() {
        return this.mentor_two_name;
    }

    @NotNull
    public final String getResource() {
        return this.resource;
    }

    public final boolean getSession_completed() {
        return this.session_completed;
    }

    @NotNull
    public final String getSession_end() {
        return this.session_end;
    }

    @NotNull
    public final String getSession_name() {
        return this.session_name;
    }

    @NotNull
    public final String getSession_recording() {
        return this.session_recording;
    }

    @NotNull
    public final String getSession_start() {
        return this.session_start;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    @NotNull
    public final String getUpdated() {
        return this.updated;
    }
}
