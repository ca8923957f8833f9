/*
 * Model for one applied-job record as Gson reads it. The job nested under the postid key becomes a
 * full NewJobsResponse, and the string fields carry the user, the interview details and the
 * applicant number. The constructor lets code build the same record locally, setting all seven
 * fields at once.
 */
package com.belmetor.beltalix.models;

import com.google.gson.annotations.SerializedName;

public class AppliedJobsResponse {

    @SerializedName("userid")
    public String userid;
    /**
     * The postid key must hold a JSON object. A bare number there makes Gson fail with a syntax
     * error instead of filling this field.
     */
    @SerializedName("postid")
    public NewJobsResponse jobsResponse;

    @SerializedName("interviewdate")
    public String interviewdate;
    @SerializedName("interviewtype")
    public String interviewtype;
    /**
     * The JSON id value lands in category, so getCategory() returns that id.
     */
    @SerializedName("id")
    public String category;

    public String getInterviewdate() {
        return interviewdate;
    }

    public void setInterviewdate(String interviewdate) {
        this.interviewdate = interviewdate;
    }

    public String getInterviewtype() {
        return interviewtype;
    }

    public void setInterviewtype(String interviewtype) {
        this.interviewtype = interviewtype;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Category comes first and interviewstatus third, which differs from the field order. The five
     * String parameters can be mixed up without a compile error.
     */
    public AppliedJobsResponse(String category,String userid, String interviewstatus, NewJobsResponse jobsResponse, String interviewdate, String applicant_number, String interviewtype) {
        this.category = category;
        this.userid = userid;
        this.interviewstatus = interviewstatus;
        this.jobsResponse = jobsResponse;
        this.interviewdate = interviewdate;
        this.applicant_number = applicant_number;
        this.interviewtype = interviewtype;

    }

    @SerializedName("interviewstatus")
    public String interviewstatus;

    @SerializedName("applicant_number")
    public String applicant_number;

    public String getApplicant_number() {
        return applicant_number;
    }

    public void setApplicant_number(String applicant_number) {
        this.applicant_number = applicant_number;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public NewJobsResponse getJobsResponse() {
        return jobsResponse;
    }

    public void setJobsResponse(NewJobsResponse jobsResponse) {
        this.jobsResponse = jobsResponse;
    }

    public String getInterviewstatus() {
        return interviewstatus;
    }

    public void setInterviewstatus(String interviewstatus) {
        this.interviewstatus = interviewstatus;
    }
}
