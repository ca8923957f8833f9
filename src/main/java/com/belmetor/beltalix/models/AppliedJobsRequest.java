/*
 * Request body for recording a job application. Gson writes each public field under the JSON key
 * given in its @SerializedName. The getters and setters read and write those same fields, so
 * direct field access and accessor calls always agree. The six-argument constructor is the only
 * constructor, so every instance starts with all its values given by the caller.
 */
package com.belmetor.beltalix.models;

import com.google.gson.annotations.SerializedName;

public class AppliedJobsRequest {
    @SerializedName("userid")
    public String userid;
    @SerializedName("postid")
    public int postid;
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

    /**
     * The argument order is userid, postid, interviewstatus, applicant_number, interviewdate,
     * interviewtype. The four String slots after postid can be swapped without any compile error.
     */
    public AppliedJobsRequest(String userid, int postid, String interviewstatus, String applicant_number,String interviewdate, String interviewtype) {
        this.userid = userid;
        this.postid = postid;
        this.interviewstatus = interviewstatus;
        this.applicant_number = applicant_number;
        this.interviewdate = interviewdate;
        this.interviewtype = interviewtype;
    }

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

    /**
     * Declared after the methods, but serialized exactly like the fields above.
     */
    @SerializedName("interviewdate")
    public String interviewdate;
    @SerializedName("interviewtype")
    public String interviewtype;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getPostid() {
        return postid;
    }

    public void setPostid(int postid) {
        this.postid = postid;
    }

    public String getInterviewstatus() {
        return interviewstatus;
    }

    public void setInterviewstatus(String interviewstatus) {
        this.interviewstatus = interviewstatus;
    }
}
