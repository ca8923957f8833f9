/*
 * Gson-mapped pair of a numeric job id and a category name. The JSON keys job_id and job_category
 * match the field names, and the fields are public as well as wrapped by accessors.
 */
package com.belmetor.beltalix.models;

import com.google.gson.annotations.SerializedName;

public class RecommendedJobResponse {

    @SerializedName("job_id")
    public int job_id;

    @SerializedName("job_category")
    public String job_category;

    public RecommendedJobResponse(int job_id,String job_category) {
        this.job_id = job_id;
        this.job_category = job_category;
    }

    public String getJob_category() {
        return job_category;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_category(String job_category) {
        this.job_category = job_category;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }
}
