package com.belmetor.beltalix.models;

import j.j.e.y.b;

/**
 * A category with two attached posts. imageUrl is annotated "image_tag", and the two JobsResponse
 * fields are annotated "post1" and "post2". Either post stays null unless it is given.
 */
public class JobCategoriesResponse {

    @b("category")
    public String category;
    @b("image_tag")
    public String imageUrl;
    @b("category_tag")
    public String category_tag;

    /**
     * Parameters run category, imageUrl, category_tag, the two posts, then id and userid. The
     * plain Strings on either side of the posts can be swapped without a compile error.
     */
    public JobCategoriesResponse(String category, String imageUrl, String category_tag, JobsResponse jobsResponse1, JobsResponse jobsResponse2, String id, String userid) {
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

    @b("post1")
    public JobsResponse jobsResponse1;
    @b("post2")
    public JobsResponse jobsResponse2;
    @b("id")
    public String id;
    @b("userid")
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

    public JobsResponse getJobsResponse1() {
        return jobsResponse1;
    }

    public void setJobsResponse1(JobsResponse jobsResponse1) {
        this.jobsResponse1 = jobsResponse1;
    }

    public JobsResponse getJobsResponse2() {
        return jobsResponse2;
    }

    public void setJobsResponse2(JobsResponse jobsResponse2) {
        this.jobsResponse2 = jobsResponse2;
    }
}
