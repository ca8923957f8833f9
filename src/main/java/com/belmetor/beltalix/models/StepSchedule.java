/*
 * Pairs a numeric id and a name with a completion date kept as a string. The fields are public,
 * with getters only.
 */
package com.belmetor.beltalix.models;

public class StepSchedule {
    public int id;
    public String name;
    public String completeDate;

    public StepSchedule(int id, String name, String completeDate) {
        this.id = id;
        this.name = name;
        this.completeDate = completeDate;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
