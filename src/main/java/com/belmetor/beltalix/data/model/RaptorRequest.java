/*
 * Immutable bundle of eight strings, all assigned once in the constructor and exposed only through
 * getters. There are no setters, so changing any value means building a new instance.
 */
package com.belmetor.beltalix.data.model;

import org.jetbrains.annotations.NotNull;

public final class RaptorRequest {
    @NotNull
    private final String actual;
    @NotNull
    private final String courseid;
    @NotNull
    private final String mobile;
    @NotNull
    private final String predicted;
    @NotNull
    private final String question_bank_id;
    /**
     * step and task are held as strings here, whereas SubjectiveSubmission keeps them as int, so
     * code moving values between the two must convert them.
     */
    @NotNull
    private final String step;
    @NotNull
    private final String task;
    @NotNull
    private final String userid;

    /**
     * The parameter order (actual, predicted, mobile, courseid, step, task, question_bank_id,
     * userid) differs from the order the fields are declared in. Since every parameter is a
     * String, swapping two arguments still compiles, so callers must follow this order exactly.
     */
    public RaptorRequest(@NotNull String actual, @NotNull String predicted, @NotNull String mobile, @NotNull String courseid, @NotNull String step, @NotNull String task, @NotNull String question_bank_id, @NotNull String userid) {
        this.actual = actual;
        this.predicted = predicted;
        this.mobile = mobile;
        this.courseid = courseid;
        this.step = step;
        this.task = task;
        this.question_bank_id = question_bank_id;
        this.userid = userid;
    }

    @NotNull
    public final String getActual() {
        return this.actual;
    }

    @NotNull
    public final String getCourseid() {
        return this.courseid;
    }

    @NotNull
    public final String getMobile() {
        return this.mobile;
    }

    @NotNull
    public final String getPredicted() {
        return this.predicted;
    }

    @NotNull
    public final String getQuestion_bank_id() {
        return this.question_bank_id;
    }

    @NotNull
    public final String getStep() {
        return this.step;
    }

    @NotNull
    public final String getTask() {
        return this.task;
    }

    @NotNull
    public final String getUserid() {
        return this.userid;
    }
}
