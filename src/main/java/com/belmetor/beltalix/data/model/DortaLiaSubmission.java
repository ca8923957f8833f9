/*
 * Collects one assessment submission: user and course ids, assessment id, the submitter's name and
 * mobile, the answer and score as strings, step and task numbers, attempt number and assessment
 * type. The primary constructor checks nothing, so every string may be null. userid, attempt_no
 * and assessment_type have setters, while the other eight fields stay fixed after construction.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DortaLiaSubmission {
    private String userid;
    private final String courseid;
    private final String assessmentid;
    private final String name;
    private final String mobile;
    private final String answer;
    /**
     * Held as text, not a number, so callers must parse it before comparing or summing scores.
     */
    private final String score;
    private final int step;
    private final int task;
    /**
     * Defaults to 1, not 0, through the default-arguments constructor; setAttempt_no accepts any
     * int with no range check.
     */
    private int attempt_no;
    private String assessment_type;

    public DortaLiaSubmission(String userid, String courseid, String assessmentid, String name, String mobile, String answer, String score, int step, int task, int attempt_no, String assessment_type) {
        this.userid = userid;
        this.courseid = courseid;
        this.assessmentid = assessmentid;
        this.name = name;
        this.mobile = mobile;
        this.answer = answer;
        this.score = score;
        this.step = step;
        this.task = task;
        this.attempt_no = attempt_no;
        this.assessment_type = assessment_type;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public DortaLiaSubmission(String userid, String courseid, String assessmentid, String name, String mobile, String answer, String score, int step, int task, int attempt_no, String assessment_type, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 64 null out the seven strings, 128 and 256 zero step and task, 512 sets
        // attempt_no to 1 rather than 0, and 1024 nulls assessment_type; for example mask 512 with
        // attempt_no 5 yields attempt number 1.
        this((mask & 1) != 0 ? null : userid, (mask & 2) != 0 ? null : courseid, (mask & 4) != 0 ? null : assessmentid, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? null : mobile, (mask & 32) != 0 ? null : answer, (mask & 64) != 0 ? null : score, (mask & 128) != 0 ? 0 : step, (mask & 256) != 0 ? 0 : task, (mask & 512) != 0 ? 1 : attempt_no, (mask & 1024) != 0 ? null : assessment_type);
    }

    public DortaLiaSubmission() {
        // Mask 2047 is bits 1 through 1024 together, so every argument is replaced: the explicit 0
        // passed for attempt_no is discarded and the new submission starts at attempt 1.
        this(null, null, null, null, null, null, null, 0, 0, 0, null, 2047, null);
    }

    public final String getUserid() {
        return userid;
    }

    public final void setUserid(String userid) {
        this.userid = userid;

    }

    public final String getCourseid() {
        return courseid;
    }

    public final String getAssessmentid() {
        return assessmentid;
    }

    public final String getName() {
        return name;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getAnswer() {
        return answer;
    }

    public final String getScore() {
        return score;
    }

    public final int getStep() {
        return step;
    }

    public final int getTask() {
        return task;
    }

    public final int getAttempt_no() {
        return attempt_no;
    }

    public final void setAttempt_no(int attempt_no) {
        this.attempt_no = attempt_no;
    }

    public final String getAssessment_type() {
        return assessment_type;
    }

    public final void setAssessment_type(String assessment_type) {
        this.assessment_type = assessment_type;
    }
}
