/*
 * Gson model for one job category: its name, image and tag, plus two sample job posts nested under
 * post1 and post2, each read as a full NewJobsResponse. Fields are public and are also reachable
 * through plain getters and setters. The seven-argument constructor fills every field for
 * instances built locally.
 */
package com.belmetor.beltalix.models;

import com.google.gson.annotations.SerializedName;

public class JobCategoriesResponse {

    @SerializedName("category")
    public String category;
    /**
     * The image_tag key is stored in imageUrl.
     */
    @SerializedName("image_tag")
    public String imageUrl;
    @SerializedName("category_tag")
    public String category_tag;

    /**
     * The three category strings come first, then the two nested posts, then id and userid.
     * Because id and userid are both Strings, they are easy to swap.
     */
    public JobCategoriesResponse(String category, String imageUrl, String category_tag, NewJobsResponse jobsResponse1, NewJobsResponse jobsResponse2, String id, String userid) {
        this.category = category;
        this.imageUrl = imageUrl;
        this.category_tag = category_tag;
        this.jobsResponse1 = jobsResponse1;
        this.jobsResponse2 = jobsResponse2;
        this.id = id;
        this.userid = userid;
    }

    public String getCategory_tag() {
        return category_tag;
    }

    public void setCategory_tag(String category_tag) {
        this.category_tag = category_tag;
    }

    /**
     * A missing post1 or post2 key leaves these null, so check them before reading the nested job.
     */
    @SerializedName("post1")
    public NewJobsResponse jobsResponse1;
    @SerializedName("post2")
    public NewJobsResponse jobsResponse2;
    @SerializedName("id")
    public String id;
    @SerializedName("userid")
    public String userid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public NewJobsResponse getJobsResponse1() {
        return jobsResponse1;
    }

    public void setJobsResponse1(NewJobsResponse jobsResponse1) {
        this.jobsResponse1 = jobsResponse1;
    }

    public NewJobsResponse getJobsResponse2() {
        return jobsResponse2;
    }

    public void setJobsResponse2(NewJobsResponse jobsResponse2) {
        this.jobsResponse2 = jobsResponse2;
    }
}
