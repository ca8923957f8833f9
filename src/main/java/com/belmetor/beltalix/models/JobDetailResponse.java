/*
 * Gson model for the full detail of one job post: display text, contact details, links and flags,
 * read from JSON under the keys in each @SerializedName. The company arrives twice, as a plain
 * string under company and as a nested Company object under company_data. Every field is public,
 * so code may read fields directly or through the getters. Only some fields have setters, and the
 * single large constructor lets code build a complete instance without JSON.
 */
package com.belmetor.beltalix.models;

import com.belmetor.beltalix.data.model.Company;

import com.google.gson.annotations.SerializedName;

public class JobDetailResponse {
    /**
     * Plain string value. getCompany() returns this, while the nested object comes from
     * getCompany_data().
     */
    @SerializedName("company")
    public String company;

    /**
     * Null when the JSON carries no company_data object.
     */
    public Company getCompany_data() {
        return company_data;
    }

    @SerializedName("company_data")
    public Company company_data;
    @SerializedName("content")
    public String content;
    @SerializedName("dormant_image")
    public String dormant_image;
    @SerializedName("eligibility")
    public String eligibility;
    /**
     * The keys hremail and hrmobile map to the underscored fields hr_email and hr_mobile.
     */
    @SerializedName("hremail")
    public String hr_email;
    @SerializedName("hrmobile")
    public String hr_mobile;
    @SerializedName("id")
    public String id;
    @SerializedName("image_url")
    public String image_url;
    /**
     * The interviewtype key fills interview_type.
     */
    @SerializedName("interviewtype")
    public String interview_type;
    @SerializedName("job_role_title")
    public String job_role_title;
    @SerializedName("job_type")
    public String job_type;
    @SerializedName("journey_course_key")
    public String journey_course_key;
    @SerializedName("location")
    public String location;
    @SerializedName("location_tag")
    public String location_tag;
    @SerializedName("other_eligibility")
    public String other_eligibility;
    @SerializedName("qualification")
    public String qualification;
    @SerializedName("salary")
    public String salary;
    @SerializedName("skills_required")
    public String skills_required;
    @SerializedName("slug")
    public String slug;
    /**
     * The tags key is kept as one String. If the server sends an array here, Gson fails to read it
     * into this field.
     */
    @SerializedName("tags")
    public String tags;
    @SerializedName("title")
    public String title;
    @SerializedName("track_link")
    public String track_link;
    /**
     * Gson does not run the constructor below, so a missing active key leaves this false, the same
     * as an explicit false.
     */
    @SerializedName("active")
    public boolean active;
    @SerializedName("weblink")
    public String weblink;
    @SerializedName("video_link")
    public String video_link;

    public void setWeblink(String weblink) {
        this.weblink = weblink;
    }


    public String getContent() {
        return content;
    }


    public String getDormant_image() {
        return dormant_image;
    }

    public void setDormant_image(String dormant_image) {
        this.dormant_image = dormant_image;
    }

    public String getEligibility() {
        return eligibility;
    }


    public String getHr_email() {
        return hr_email;
    }

    public void setHr_email(String hr_email) {
        this.hr_email = hr_email;
    }

    public String getHr_mobile() {
        return hr_mobile;
    }

    public void setHr_mobile(String hr_mobile) {
        this.hr_mobile = hr_mobile;
    }

    public String getInterview_type() {
        return interview_type;
    }

    public void setInterview_type(String interview_type) {
        this.interview_type = interview_type;
    }

    public String getLocation_tag() {
        return location_tag;
    }

    public void setLocation_tag(String location_tag) {
        this.location_tag = location_tag;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }



    /**
     * Takes 25 values in an order unrelated to the field declarations, with company_data and
     * video_link last. Most parameters are Strings, so a swapped pair still compiles and silently
     * stores text in the wrong field.
     */
    public JobDetailResponse(String id, String title, String salary, String tags, String location, String company, String image_url, boolean active, String journey_course_key, String slug, String content, String interview_type, String hr_mobile, String hr_email, String weblink, String location_tag, String job_type, String qualification, String track_link, String eligibility, String other_eligibility, String skills_required, String job_role_title, Company company_data, String video_link) {
        this.id = id;
        this.title = title;
        this.salary = salary;
        this.tags = tags;
        this.location = location;
        this.company = company;
        this.image_url = image_url;
        this.active = active;
        this.journey_course_key = journey_course_key;
        this.slug = slug;
        this.content = content;
        this.interview_type = interview_type;
        this.hr_mobile = hr_mobile;
        this.hr_email = hr_email;
        this.weblink = weblink;
        this.location_tag = location_tag;
        this.job_type = job_type;
        this.qualification = qualification;
        this.track_link = track_link;
        this.eligibility = eligibility;
        this.other_eligibility = other_eligibility;
        this.skills_required = skills_required;
        this.job_role_title = job_role_title;
        this.company_data = company_data;
        this.video_link = video_link;
    }

    public String getWeblink() {
        return weblink;
    }


    public String getJob_role_title() {
        return job_role_title;
    }


    public String getOther_eligibility() {
        return other_eligibility;
    }


    public String getSkills_required() {
        return skills_required;
    }


    /**
     * Returns the active flag. False also covers a response that left the key out.
     */
    public boolean isActive() {
        return active;
    }

    public String getJourney_course_key() {
        return journey_course_key;
    }

    public String getSlug() {
        return slug;
    }



    public String getTrack_link() {
        return track_link;
    }



    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSalary() {
        return salary;
    }

    public String getTags() {
        return tags;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Returns the string under the company key, not the nested Company object.
     */
    public String getCompany() {
        return company;
    }

    public String getImage_url() {
        return image_url;
    }

    /**
     * Null when the response had no video_link key.
     */
    public String getVideo_link() {
        return video_link;
    }

}
