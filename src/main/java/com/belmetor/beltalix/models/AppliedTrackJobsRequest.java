/*
 * Builds the JSON body for a track job application. Gson writes the private fields under keys that
 * differ from several field names: postid goes out as job_post, userName as name and
 * applicant_number as mobile. The final accessors only read and write those fields. A second
 * constructor follows Kotlin's default-argument pattern: it takes a bit mask that picks which
 * arguments fall back to null or 0. The no-argument constructor uses it to produce an all-default
 * instance.
 */
package com.belmetor.beltalix.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppliedTrackJobsRequest {
    @SerializedName("userid")
    private String userid;
    /**
     * Sent as job_post, while the Java side uses getPostid() and setPostid().
     */
    @SerializedName("job_post")
    private int postid;
    @SerializedName("name")
    private String userName;
    @SerializedName("company")
    private int company;
    @SerializedName("company_name")
    private String company_name;
    @SerializedName("role")
    private String role;
    @SerializedName("status")
    private String status;
    /**
     * The applicant number goes out under the mobile key.
     */
    @SerializedName("mobile")
    private String applicant_number;

    public AppliedTrackJobsRequest(String userid, int postid, String userName, int company, String company_name, String role, String status, String applicant_number) {
        this.userid = userid;
        this.postid = postid;
        this.userName = userName;
        this.company = company;
        this.company_name = company_name;
        this.role = role;
        this.status = status;
        this.applicant_number = applicant_number;
    }


    public final int getCompany() {
        return this.company;
    }

    public final void setCompany(int company) {
        this.company = company;
    }

    public final String getCompany_name() {
        return this.company_name;
    }

    public final void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public final String getRole() {
        return this.role;
    }

    public final void setRole(String role) {
        this.role = role;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getApplicant_number() {
        return this.applicant_number;
    }

    public final void setApplicant_number(String applicant_number) {
        this.applicant_number = applicant_number;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }

    public final int getPostid() {
        return this.postid;
    }

    public final void setPostid(int postid) {
        this.postid = postid;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default value.
    public AppliedTrackJobsRequest(String userid, int postid, String userName, int company, String company_name, String role, String status, String applicant_number, int mask, DefaultConstructorMarker marker) {
        // Each bit stands for one parameter in order, from 1 for userid up to 128 for
        // applicant_number. For example, mask 5 sets bits 1 and 4, so userid and userName become
        // null while postid, company and the rest keep the values passed in. The marker argument
        // is never read; it only makes this signature distinct.
        this((mask & 1) != 0 ? null : userid,
                (mask & 2) != 0 ? 0 : postid,
                (mask & 4) != 0 ? null : userName,
                (mask & 8) != 0 ? 0 : company,
                (mask & 16) != 0 ? null : company_name,
                (mask & 32) != 0 ? null : role,
                (mask & 64) != 0 ? null : status,
                (mask & 128) != 0 ? null : applicant_number);
    }

    /**
     * Mask 255 sets all eight bits, so every String ends up null and both ints end up 0, whatever
     * placeholder values are passed.
     */
    public AppliedTrackJobsRequest() {
        this(null, 0, null, 0, null, null, null, null, 255, null);
    }
}
