/*
 * Mutable record for one interview, mapped to and from JSON by Gson through the SerializedName key
 * on each field. The fields are public and also have getters and setters, so code may reach them
 * either way. No value is checked.
 */
package com.belmetor.beltalix.data.model;

import com.google.gson.annotations.SerializedName;

/** com.belmetor.beltalix.data.model.InterviewJobs */
public class InterviewJobs {
    /**
     * The constructor does not take id, so it stays null unless Gson reads it from JSON or setId
     * is called.
     */
    @SerializedName("id")
    public String id;

    /**
     * Because of the annotation, the JSON key stays fixed even if the field is renamed.
     */
    @SerializedName("interviewstatus")
    public String interviewstatus;

    @SerializedName("userid")
    public String userid;

    @SerializedName("applicant_number")
    public String applicant_number;

    @SerializedName("company_logo")
    public String company_logo;

    @SerializedName("company_name")
    public String company_name;

    /**
     * A plain string; no parsing or format check happens.
     */
    @SerializedName("interviewdate")
    public String interviewdate;

    @SerializedName("interviewtype")
    public String interviewtype;

    /**
     * A boxed Integer, so it can be null, and unboxing a null value into an int throws
     * NullPointerException.
     */
    @SerializedName("postid")
    public Integer postid;

    @SerializedName("round")
    public String round;

    /**
     * Takes nine arguments, eight of them strings. The order is userid, interviewstatus, postid,
     * interviewdate, applicant_number, company_name, company_logo, round, interviewtype, which
     * differs from the field order. Swapped strings compile without any warning.
     */
    public InterviewJobs(String userid, String interviewstatus, Integer postid, String interviewdate,String applicant_number,String company_name, String company_logo, String round,String interviewtype) {
        this.userid = userid;
        this.interviewstatus = interviewstatus;
        this.postid = postid;
        this.interviewdate = interviewdate;
        this.applicant_number = applicant_number;
        this.company_name = company_name;
        this.company_logo = company_logo;
        this.round = round;
        this.interviewtype = interviewtype;
    }

    public String getApplicant_number() {
        return applicant_number;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getId() {
        return this.id;
    }

    public String getInterviewdate() {
        return interviewdate;
    }

    public String getInterviewstatus() {
        return interviewstatus;
    }

    public String getInterviewtype() {
        return interviewtype;
    }

    public Integer getPostid() {
        return postid;
    }

    public String getRound() {
        return round;
    }

    public String getUserid() {
        return userid;
    }

    public void setApplicant_number(String applicant_number) {
        this.applicant_number = applicant_number;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterviewdate(String interviewdate) {
        this.interviewdate = interviewdate;
    }

    public void setInterviewstatus(String interviewstatus) {
        this.interviewstatus = interviewstatus;
    }

    public void setInterviewtype(String interviewtype) {
        this.interviewtype = interviewtype;
    }

    public void setPostid(Integer postid) {
        this.postid = postid;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
