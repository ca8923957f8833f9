/*
 * Serializable profile of a user's progress: identity, course, current step and task, completion
 * and eligibility flags, string timestamps, a profile image, and purchase and unlock flags. The
 * three-argument constructor starts a new user at step 1 and task 0 with no course, and records
 * the creation time in seconds. The no-argument constructor leaves every field at its Java
 * default, so a caller can fill it through the setters.
 */
package com.belmetor.beltalix.data.model;

import java.io.Serializable;

/**
 * Model class for user data
 */

public class User implements Serializable {
    private String name;
    private String userid;
    private String mobile;
    private String course;
    private int step;
    private int task;
    /**
     * Public, unlike the other fields, so it can be set directly as well as through
     * setPrecourse_completed.
     */
    public boolean precourse_completed;
    private boolean course_completed;
    private String user_created_timestamp;
    private boolean zalvinor_completed;
    private boolean eligible;
    private String course_start_timestamp;
    private String course_end_timestamp;
    private String course_interview_date;
    private String profile_image;
    private boolean has_purchased_course;
    private boolean qa_unlocked;

    public String getUser_created_timestamp() {
        return user_created_timestamp;
    }

    public void setUser_created_timestamp(String user_created_timestamp) {
        this.user_created_timestamp = user_created_timestamp;
    }

    public User(String name, String userid, String mobile) {
        // Integer division of milliseconds by 1000 truncates to whole seconds since the epoch; for
        // example 12345 ms becomes "12".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);

        this.name = name;
        this.userid = userid;
        this.mobile = mobile;
        // Fields not assigned here keep their defaults of null or false: eligible, the course
        // start and end timestamps, the interview date, the profile image, and the purchase and QA
        // flags.
        this.course = null;
        this.step = 1;
        this.task = 0;
        this.precourse_completed = false;
        this.course_completed = false;
        this.user_created_timestamp = timestamp;
        this.zalvinor_completed = false;
    }


    /**
     * Leaves step at 0 rather than 1 and user_created_timestamp at null, unlike the three-argument
     * constructor.
     */
    public User() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public boolean isZalvinor_completed() {
        return zalvinor_completed;
    }

    public void setZalvinor_completed(boolean zalvinor_completed) {
        this.zalvinor_completed = zalvinor_completed;
    }

    public int getTask() {
        return task;
    }

    public void setTask(int task) {
        this.task = task;
    }

    public boolean getPrecourse_completed() {
        return precourse_completed;
    }

    public void setPrecourse_completed(boolean precourse_completed) {
        this.precourse_completed = precourse_completed;
    }

    public boolean isCourse_completed() {
        return course_completed;
    }

    public void setCourse_completed(boolean course_completed) {
        this.course_completed = course_completed;
    }

    public boolean getEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public String getCourse_start_timestamp() {
        return course_start_timestamp;
    }

    public void setCourse_start_timestamp(String course_start_timestamp) {
        this.course_start_timestamp = course_start_timestamp;
    }

    public String getCourse_end_timestamp() {
        return course_end_timestamp;
    }

    public void setCourse_end_timestamp(String course_end_timestamp) {
        this.course_end_timestamp = course_end_timestamp;
    }

    public String getCourse_interview_date() {
        return course_interview_date;
    }

    public void setCourse_interview_date(String course_interview_date) {
        this.course_interview_date = course_interview_date;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    /**
     * Autoboxes the primitive field into a Boolean, so the result is never null.
     */
    public Boolean getHas_purchased_course() {
        return has_purchased_course;
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public void setHas_purchased_course(Boolean has_purchased_course) {
        this.has_purchased_course = has_purchased_course;
    }

    public boolean getQa_unlocked() {
        return qa_unlocked;
    }

    public void setQa_unlocked(boolean qa_unlocked) {
        this.qa_unlocked = qa_unlocked;
    }
}
