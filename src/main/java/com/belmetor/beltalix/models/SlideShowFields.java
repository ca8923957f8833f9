/*
 * Holds six string values for one slide: an image URL, type, slug, course id, interview tag and
 * booster catalog. Every field is public and mutable through setters too.
 */
package com.belmetor.beltalix.models;

public class SlideShowFields {
    public String imageurl;
    public String type;
    public String slug;
    public String courseid;
    public String interviewTag;
    public String boostercatalog;

    /**
     * All six parameters are Strings, so swapping two arguments compiles silently; they are
     * assigned in declaration order.
     */
    public SlideShowFields(String imageurl, String type, String slug, String courseid, String interviewTag, String boostercatalog) {
        this.imageurl = imageurl;
        this.type = type;
        this.slug = slug;
        this.courseid = courseid;
        this.interviewTag = interviewTag;
        this.boostercatalog = boostercatalog;
    }

    public String getBoostercatalog() {
        return boostercatalog;
    }

    public String getCourseid() {
        return courseid;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getInterviewTag() {
        return interviewTag;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public void setBoostercatalog(String boostercatalog) {
        this.boostercatalog = boostercatalog;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setInterviewTag(String interviewTag) {
        this.interviewTag = interviewTag;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setType(String type) {
        this.type = type;
    }
}
