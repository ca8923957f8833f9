/*
 * Holds a step's number, name and integer status. Name and status have setters; the step number
 * has none.
 */
package com.belmetor.beltalix.models;

public class Step {

    private String name;
    private int step;
    private int status;

    /**
     * Takes the step number first, then name, then status, though the fields are declared name
     * first.
     */
    public Step(int step, String name, int status) {
        this.name = name;
        this.step = step;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
