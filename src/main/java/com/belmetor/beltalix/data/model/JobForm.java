/*
 * Mutable form of job-related answers. Every field is a nullable reference type and there is no
 * constructor, so a new JobForm has all eleven fields null until they are set. Nothing here
 * validates the values or links them, for example the start and end years.
 */
package com.belmetor.beltalix.data.model;

public final class JobForm {
    private String cities;
    private String email;
    private String exp_role1;
    private String exp_sector1;
    /**
     * A boxed Integer; reading it into an int while it is null throws NullPointerException.
     */
    private Integer exp_year1_end;
    /**
     * There is no check that the start year is not after the end year; the setters accept any
     * pair.
     */
    private Integer exp_year1_start;
    private String professional_background;
    private String professional_work;
    /**
     * An Integer, so fractional amounts cannot be stored.
     */
    private Integer salary;
    private String userid;
    /**
     * A Boolean object with three states: true, false, and null for not set.
     */
    private Boolean wfh_interested;

    /**
     * Cities are held in one string, not in a list.
     */
    public final String getCities() {
        return this.cities;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getExp_role1() {
        return this.exp_role1;
    }

    public final String getExp_sector1() {
        return this.exp_sector1;
    }

    public final Integer getExp_year1_end() {
        return this.exp_year1_end;
    }

    public final Integer getExp_year1_start() {
        return this.exp_year1_start;
    }

    public final String getProfessional_background() {
        return this.professional_background;
    }

    public final String getProfessional_work() {
        return this.professional_work;
    }

    public final Integer getSalary() {
        return this.salary;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final Boolean getWfh_interested() {
        return this.wfh_interested;
    }

    public final void setCities(String cities) {
        this.cities = cities;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setExp_role1(String exp_role1) {
        this.exp_role1 = exp_role1;
    }

    public final void setExp_sector1(String exp_sector1) {
        this.exp_sector1 = exp_sector1;
    }

    /**
     * Accepts null, which clears the value.
     */
    public final void setExp_year1_end(Integer exp_year1_end) {
        this.exp_year1_end = exp_year1_end;
    }

    public final void setExp_year1_start(Integer exp_year1_start) {
        this.exp_year1_start = exp_year1_start;
    }

    public final void setProfessional_background(String professional_background) {
        this.professional_background = professional_background;
    }

    public final void setProfessional_work(String professional_work) {
        this.professional_work = professional_work;
    }

    public final void setSalary(Integer salary) {
        this.salary = salary;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }

    public final void setWfh_interested(Boolean wfh_interested) {
        this.wfh_interested = wfh_interested;
    }
}
