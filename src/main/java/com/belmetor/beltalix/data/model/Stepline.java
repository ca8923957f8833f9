/*
 * Serializable, mutable holder of three strings: an end timestamp, a start timestamp and a total
 * step count. The fields are public and also reachable through getters and setters, and the empty
 * constructor leaves all three null.
 */
package com.belmetor.beltalix.data.model;

import java.io.Serializable;

public class Stepline implements Serializable {
    public String endTimeStamp;
    public String startTimeStamp;
    /**
     * The count is kept as a string, so any arithmetic on it needs parsing by the caller.
     */
    public String totalSteps;

    public Stepline() {
    }

    public String getEndTimeStamp() {
        return this.endTimeStamp;
    }

    public String getStartTimeStamp() {
        return this.startTimeStamp;
    }

    public String getTotalSteps() {
        return this.totalSteps;
    }

    public void setEndTimeStamp(final String endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setStartTimeStamp(final String startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setTotalSteps(final String totalSteps) {
        this.totalSteps = totalSteps;
    }
}
