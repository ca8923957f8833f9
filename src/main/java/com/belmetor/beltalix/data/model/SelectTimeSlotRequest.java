/*
 * Immutable request that pairs a list of trainer ids with a classroom id, an email, a session name
 * and a start time, all fixed in the constructor and read through getters.
 */
package com.belmetor.beltalix.data.model;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SelectTimeSlotRequest {
    private final int classroom_id;
    @NotNull
    private final String email;
    @NotNull
    private final String session_name;
    /**
     * start_time is a plain string; no time format is parsed or checked here.
     */
    @NotNull
    private final String start_time;
    /**
     * The list passed to the constructor is stored as is, and getTrainers returns that same
     * reference, so later changes the caller makes to the list show through this object.
     */
    @NotNull
    private final List<Integer> trainers;

    public SelectTimeSlotRequest(@NotNull List<Integer> trainers, int classroom_id, @NotNull String email, @NotNull String session_name, @NotNull String start_time) {
        this.trainers = trainers;
        this.classroom_id = classroom_id;
        this.email = email;
        this.session_name = session_name;
        this.start_time = start_time;
    }

    public final int getClassroom_id() {
        return this.classroom_id;
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    @NotNull
    public final String getSession_name() {
        return this.session_name;
    }

    @NotNull
    public final String getStart_time() {
        return this.start_time;
    }

    @NotNull
    public final List<Integer> getTrainers() {
        return this.trainers;
    }
}
