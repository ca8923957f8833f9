/*
 * Holds one applied job's status, the dates of submission, screening, test and interview, a quiz
 * id and an apply link, all set once in the constructor. Only status can change afterwards,
 * through setStatus, and every other field is final. The no-argument constructor goes through the
 * mask constructor with all seven bits set, so every string comes out null and quiz_id comes out
 * 0.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppliedJobStatusModel {
    private final String interview_date;
    private final String screen_date;
    /**
     * Not final, unlike the other fields, so setStatus can replace it after construction, and
     * every holder of this same instance sees the new value.
     */
    private String status;
    private final String submit_date;
    private final String test_date;
    private final int quiz_id;
    private final String apply_link;

    public AppliedJobStatusModel(String status, String submit_date, String screen_date, String test_date, String interview_date, int quiz_id, String apply_link) {
        this.status = status;
        this.submit_date = submit_date;
        this.screen_date = screen_date;
        this.test_date = test_date;
        this.interview_date = interview_date;
        this.quiz_id = quiz_id;
        this.apply_link = apply_link;
    }

    public final String getApply_link() {
        return this.apply_link;
    }

    public final String getInterview_date() {
        return this.interview_date;
    }

    public final int getQuiz_id() {
        return this.quiz_id;
    }

    public final String getScreen_date() {
        return this.screen_date;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubmit_date() {
        return this.submit_date;
    }

    public final String getTest_date() {
        return this.test_date;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public AppliedJobStatusModel(String status, String submit_date, String screen_date, String test_date, String interview_date, int quiz_id, String apply_link, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) passes null for status and screen_date and keeps the
        // other five arguments as given. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? null : status, (defaultsMask & 2) != 0 ? null : submit_date, (defaultsMask & 4) != 0 ? null : screen_date, (defaultsMask & 8) != 0 ? null : test_date, (defaultsMask & 16) != 0 ? null : interview_date, (defaultsMask & 32) != 0 ? 0 : quiz_id, (defaultsMask & 64) != 0 ? null : apply_link);
    }

    public AppliedJobStatusModel() {
        // 127 sets all seven low bits, so every argument becomes its default whatever is passed:
        // null for each string and 0 for quiz_id.
        this(null, null, null, null, null, 0, null, 127, null);
    }
}
