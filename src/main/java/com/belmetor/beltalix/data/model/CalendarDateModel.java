/*
 * Marks one date string with three flags for whether it is today, an enrolment date or a
 * graduation date. Every field has a setter, so a single instance can be updated in place. The
 * flags are independent, so nothing stops more than one being true at once.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDateModel {
    private String date;
    private boolean isTodayDate;
    private boolean isEnrolmentDate;
    private boolean isGraduationDate;

    public CalendarDateModel(String date, boolean isTodayDate, boolean isEnrolmentDate, boolean isGraduationDate) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.isTodayDate = isTodayDate;
        this.isEnrolmentDate = isEnrolmentDate;
        this.isGraduationDate = isGraduationDate;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public CalendarDateModel(String date, boolean isTodayDate, boolean isEnrolmentDate, boolean isGraduationDate, int mask, DefaultConstructorMarker marker) {
        // Mask 15 sets all four bits, giving date "" and all three flags false; mask 2 alone would
        // reset only isTodayDate to false and keep the passed date and other flags.
        this((mask & 1) != 0 ? "" : date, (mask & 2) != 0 ? false : isTodayDate, (mask & 4) != 0 ? false : isEnrolmentDate, (mask & 8) != 0 ? false : isGraduationDate);
    }

    public CalendarDateModel() {
        // Passes null for date, but mask 15 replaces it with the empty string before the primary
        // constructor's null check, so the no-argument form never throws.
        this(null, false, false, false, 15, null);
    }

    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        // Keeps date non-null after construction, matching the check in the primary constructor.
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;

    }

    public final boolean isEnrolmentDate() {
        return isEnrolmentDate;
    }

    public final void setEnrolmentDate(boolean isEnrolmentDate) {
        this.isEnrolmentDate = isEnrolmentDate;

    }

    public final boolean isGraduationDate() {
        return isGraduationDate;
    }

    public final void setGraduationDate(boolean isGraduationDate) {
        this.isGraduationDate = isGraduationDate;

    }

    public final boolean isTodayDate() {
        return isTodayDate;
    }

    public final void setTodayDate(boolean isTodayDate) {
        this.isTodayDate = isTodayDate;

    }
}
