/*
 * Model for one course card, filled by Gson from JSON or by hand through the no-argument
 * constructor plus setters or the 26-argument constructor. Five fields take renamed keys from
 * @SerializedName: company_titles, course_name, user_img_1, total_placements and hiring. The rest
 * are matched by their own field names. Six fields are not parameters of the big constructor and
 * stay null after it: boosterCourse, companyName, course_id, priority, company_tag and search_tag.
 * No method does more than read or write one field.
 */
package com.belmetor.beltalix.models;

import com.belmetor.beltalix.data.model.BoosterCourse;

import com.google.gson.annotations.SerializedName;

public class JourneyCourse {
    /**
     * Gson uses this constructor, so every field starts at its Java default. Keys missing from the
     * JSON leave the Strings and totalSteps null and isHiring false.
     */
    public JourneyCourse() {
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getCompanyTitles() {
        return companyTitles;
    }

    public void setCompanyTitles(String companyTitles) {
        this.companyTitles = companyTitles;
    }

    /**
     * Boxed Long, so this returns null when unset. Unboxing that null into a long throws a
     * NullPointerException.
     */
    public Long getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(Long totalSteps) {
        this.totalSteps = totalSteps;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getinterview_guarantee() {
        return interview_guarantee;
    }

    public void setinterview_guarantee(String interview_guarantee) {
        this.interview_guarantee = interview_guarantee;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUserimg1() {
        return userimg1;
    }

    public void setUserimg1(String userimg1) {
        this.userimg1 = userimg1;
    }

    public String getUserimg2() {
        return userimg2;
    }

    public void setUserimg2(String userimg2) {
        this.userimg2 = userimg2;
    }

    public String getVideolink() {
        return videolink;
    }

    public void setVideolink(String videolink) {
        this.videolink = videolink;
    }

    public String getTotalPlacements() {
        return totalPlacements;
    }

    public void setTotalPlacements(String totalPlacements) {
        this.totalPlacements = totalPlacements;
    }

    public String getCompany_icon() {
        return company_icon;
    }

    public void setCompany_icon(String company_icon) {
        this.company_icon = company_icon;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getTrainer_description() {
        return trainer_description;
    }

    public void setTrainer_description(String trainer_description) {
        this.trainer_description = trainer_description;
    }

    public String getTrainer_Image() {
        return trainer_Image;
    }

    public void setTrainer_Image(String trainer_Image) {
        this.trainer_Image = trainer_Image;
    }

    public String getEligibility() {
        return eligibility;
    }

    public void setEligibility(String eligibility) {
        this.eligibility = eligibility;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getImage_course() {
        return image_course;
    }

    public void setImage_course(String image_course) {
        this.image_course = image_course;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getNeligibility() {
        return neligibility;
    }

    public void setNeligibility(String neligibility) {
        this.neligibility = neligibility;
    }

    public String getLearn() {
        return learn;
    }

    public void setLearn(String learn) {
        this.learn = learn;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Backed by the field filled from the hiring key.
     */
    public boolean isHiring() {
        return isHiring;
    }

    public void setHiring(boolean hiring) {
        isHiring = hiring;
    }
    /**
     * Sets 26 fields. The parameters run eligibility, salary, location, while the assignments run
     * eligibility, location, salary; this is harmless because each value is assigned by name.
     * Nearly all parameters are Strings, so passing one in the wrong slot still compiles.
     */
    public JourneyCourse(String about, String companyTitles, Long totalSteps, String courseCode, String interview_guarantee, String name, String description, String time, String icon, String userimg1, String userimg2, String videolink, String totalPlacements, String company_icon, String short_description, String trainer_description, String trainer_Image, String eligibility, String salary, String location, String image_course, String course_type, String neligibility, String learn, String thumbnail, boolean isHiring) {
        this.about = about;
        this.companyTitles = companyTitles;
        this.totalSteps = totalSteps;
        this.courseCode = courseCode;
        this.interview_guarantee = interview_guarantee;
        this.name = name;
        this.description = description;
        this.time = time;
        this.icon = icon;
        this.userimg1 = userimg1;
        this.userimg2 = userimg2;
        this.videolink = videolink;
        this.totalPlacements = totalPlacements;
        this.company_icon = company_icon;
        this.short_description = short_description;
        this.trainer_description = trainer_description;
        this.trainer_Image = trainer_Image;
        this.eligibility = eligibility;
        this.location = location;
        this.image_course = image_course;
        this.salary = salary;
        this.course_type = course_type;
        this.neligibility = neligibility;
        this.learn = learn;
        this.thumbnail = thumbnail;
        this.isHiring = isHiring;
    }

    /**
     * Read from the company_titles key and kept as one String.
     */
    @SerializedName("company_titles")
    private String companyTitles;

    /**
     * No annotation, so Gson matches the key boosterCourse and builds a nested BoosterCourse from
     * a JSON object there.
     */
    private BoosterCourse boosterCourse;
    private String companyName;

    public BoosterCourse getBoosterCourse() {
        return boosterCourse;
    }

    public void setBoosterCourse(BoosterCourse boosterCourse) {
        this.boosterCourse = boosterCourse;
    }

    /**
     * Matched from the course_id key by field name.
     */
    private String course_id;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    /**
     * Held as text. If priorities are compared as Strings, "10" sorts before "9".
     */
    private String priority;

    public String getCompany_tag() {
        return company_tag;
    }

    public void setCompany_tag(String company_tag) {
        this.company_tag = company_tag;
    }

    public String getSearch_tag() {
        return search_tag;
    }

    public void setSearch_tag(String search_tag) {
        this.search_tag = search_tag;
    }

    private String company_tag;
    private String search_tag;
    private String about;

    /**
     * Long rather than long, so a JSON null or a missing key leaves null instead of 0.
     */
    private Long totalSteps;
    private String courseCode;

    private String interview_guarantee;
    /**
     * The JSON course_name key fills name, which getName() returns.
     */
    @SerializedName("course_name")
    private String name;

    private String description;
    private String time;
    private String icon;
    /**
     * Only this image has a renamed key. userimg2 below is matched by its own field name.
     */
    @SerializedName("user_img_1")
    private String userimg1;
    private String userimg2;
    private String videolink;
    /**
     * Read from total_placements and kept as a String. Gson reads a JSON number here as its text.
     */
    @SerializedName("total_placements")
    private String totalPlacements;
    private String company_icon;
    private String short_description;
    private String trainer_description;
    private String trainer_Image;
    private String eligibility;
    private String course_type;

    private String neligibility;
    private String learn;
    private String salary;
    private String location;
    private String image_course;

    private String thumbnail;
    /**
     * Filled from the hiring key. A missing key keeps the false default.
     */
    @SerializedName("hiring")
    private boolean isHiring;
}
