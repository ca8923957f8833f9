/*
 * Immutable feedback entry that ties a user id and a course id to an integer rating and free text,
 * all set in the constructor and read only through getters.
 */
package com.belmetor.beltalix.data.model;

import org.jetbrains.annotations.NotNull;

public final class SubjectiveNPSFeedback {
    @NotNull
    private final String courseid;
    @NotNull
    private final String feedback ;
    /**
     * A plain int with no range check here, so any value passed in is kept, including zero or a
     * negative number.
     */
    private final int rating;
    @NotNull
    private final String userid;

    public SubjectiveNPSFeedback(@NotNull String userid, @NotNull String courseid, int rating, @NotNull String feedback) {
        this.userid = userid;
        this.courseid = courseid;
        this.rating = rating;
        this.feedback = feedback;
    }

    @NotNull
    public final String getCourseid() {
        return this.courseid;
    }

    @NotNull
    public final String getFeedback() {
        return this.feedback;
    }

    public final int getRating() {
        return this.rating;
    }

    @NotNull
    public final String getUserid() {
        return this.userid;
    }
}
