/*
 * Holds the data for one course as a serializable bean: identifiers, display fields, job-related
 * fields, an ordered Step list and a separate revision Step. Some fields are public and can be
 * written directly without the setters, while the private ones are reached only through their
 * accessors. Nothing here validates the values or links them to each other.
 */
package com.belmetor.beltalix.data.model;

import java.io.Serializable;
import java.util.List;

import com.belmetor.beltalix.models.Step;

/**
 * Serializing a Course also serializes every Step it refers to, so those Step objects must be
 * serializable too or the write fails.
 */
public class Course implements Serializable {

    private String id, course_id;

    /**
     * The field name is capitalized, so the setter assigns it without this, because the parameter
     * name differs in case.
     */
    private String BoosterId;

    public String job_image, course_name, course_type;

    private String airtable_link;

    private String company_tag;
    /**
     * A primitive long, so it reads 0 when never set rather than null.
     */
    public long longCourseAssessmentts;

    /**
     * A primitive int that stays 0 until it is set.
     */
    public int job_post_id;

    public String eligibility_ques, job_category;

    /**
     * Kept apart from steps, so setting one never changes the other.
     */
    public Step revisionStep;

    /**
     * Stored by reference: setSteps keeps the caller's list as given, and null is accepted.
     */
    public List<Step> steps;




    /**
     * Leaves every reference field null and both numeric fields at 0, so the object is filled in
     * afterwards through setters or direct field writes.
     */
    public Course() {
    }


    public String getId() {
        return id;
    }

    public String getCourse_id() {
        return course_id;
    }



    public String getBoosterId() {
        return BoosterId;
    }

    public String getAirtable_link() {
        return airtable_link;
    }

    public String getCompany_tag() {
        return company_tag;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public Step getRevisionStep() {
        return revisionStep;
    }

    public String getJob_image() {
        return job_image;
    }


    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_type() {
        return course_type;
    }

    public long getLongCourseAssessmentts() {
        return longCourseAssessmentts;
    }

    public int getJob_post_id() {
        return job_post_id;
    }

    public String getEligibility_ques() {
        return eligibility_ques;
    }

    public String getJob_category() {
        return job_category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setBoosterId(String boosterId) {
        BoosterId = boosterId;
    }

    public void setAirtable_link(String airtable_link) {
        this.airtable_link = airtable_link;
    }

    public void setCompany_tag(String company_tag) {
        this.company_tag = company_tag;
    }

    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }

    public void setRevisionStep(Step revisionStep) {
        this.revisionStep = revisionStep;
    }

    public void setJob_image(String job_image) {
        this.job_image = job_image;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setLongCourseAssessmentts(long longCourseAssessmentts) {
        this.longCourseAssessmentts = longCourseAssessmentts;
    }

    public void setJob_post_id(int job_post_id) {
        this.job_post_id = job_post_id;
    }

    public void setEligibility_ques(String eligibility_ques) {
        this.eligibility_ques = eligibility_ques;
    }

    public void setJob_category(String job_category) {
        this.job_category = job_category;
    }
}
