/*
 * Immutable wrapper for a single attendance percentage as an int; the value is stored without any
 * range check.
 */
package com.belmetor.beltalix.data.model;

public final class UserAttendancePercentage {
    private final int percentage;

    public UserAttendancePercentage(int percentage) {
        this.percentage = percentage;
    }

    public final int getPercentage() {
        return this.percentage;
    }
}
