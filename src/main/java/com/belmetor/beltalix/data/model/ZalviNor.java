/*
 * Room-mapped profile record keyed by userid. It holds education, work history, salary, languages,
 * location, work preferences and two audio scores for one user. Every field except userid may be
 * null, and each field has a getter and a setter that return or store the value unchanged, with no
 * validation. Work history is kept in three parallel slots, each with start and end years, a
 * sector and a role. The three Boolean flags start differently: currently_working and
 * work_from_office begin as FALSE, while wfh_interested begins as null.
 */
package com.belmetor.beltalix.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room turns this class into a table, named after the class by default, with a column per field.
 * Because the fields are private, Room reaches them through the getter and setter pairs below, so
 * each field and its accessors must keep matching names.
 */
@Entity
public final class ZalviNor {

    /**
     * Primary key of the table. It starts as an empty string rather than null, so the NotNull
     * contract holds even before setUserid is called. Two instances saved without setting it would
     * share one key value.
     */
    @PrimaryKey
    @NotNull
    private String userid = "";
    /**
     * salary, audio1_score and audio2_score are boxed types without a Nullable annotation, yet
     * they start null and their setters accept null. Unboxing an unset value into int or double
     * throws NullPointerException.
     */
    private Integer salary;
    private Double audio1_score;
    private Double audio2_score;
    @Nullable
    private String authority_company_name;
    @Nullable
    private String authority_designation;
    @Nullable
    private String authority_about;
    @Nullable
    private String school_name;
    @Nullable
    private String audio_link;
    @Nullable
    private String professional_background;
    @Nullable
    private String professional_work;
    /**
     * Because this starts as FALSE, a new instance reads as not working rather than unknown.
     * setCurrently_working accepts null, though, so readers still need a null check.
     */
    @Nullable
    private Boolean currently_working = Boolean.FALSE;
    /**
     * Salary figures use different types: salary is an Integer, while expected_salary and
     * last_salary are Strings. Comparing them means parsing the strings first, and a non-numeric
     * string fails that parse.
     */
    @Nullable
    private String expected_salary;
    /**
     * Nothing checks that a slot's start year comes before its end year, so a slot with start 2020
     * and end 2018 is kept exactly as given.
     */
    @Nullable
    private Integer exp_year3_start;
    @Nullable
    private Integer exp_year3_end;
    @Nullable
    private String email;
    @Nullable
    private Integer exp_year2_start;
    @Nullable
    private Integer exp_year2_end;
    @Nullable
    private Integer exp_year1_end;
    @Nullable
    private Integer exp_year1_start;
    /**
     * A String, unlike the Integer experience years, so using the two together in a calculation
     * needs a conversion.
     */
    @Nullable
    private String graduation_year;
    @Nullable
    private String exp_sector1;
    @Nullable
    private String exp_sector2;
    @Nullable
    private String exp_sector3;
    /**
     * skills is a single String, as are courses, cities, writing_languages and speaking_languages.
     * Any list of values must be packed into one string and split again by callers, since this
     * class has no list form.
     */
    @Nullable
    private String skills;
    @Nullable
    private String last_salary;
    @Nullable
    private String experience;
    @Nullable
    private String college;
    @Nullable
    private String employment_status;
    @Nullable
    private String exp_role1;
    @Nullable
    private String exp_role2;
    @Nullable
    private String exp_role3;
    @Nullable
    private String degree;
    @Nullable
    private Boolean work_from_office = Boolean.FALSE;
    @Nullable
    private String current_city;
    @Nullable
    private String courses;
    @Nullable
    private String about_ans;
    @Nullable
    private String about_question;
    @Nullable
    private String writing_languages;
    @Nullable
    private String gender;
    @Nullable
    private String speaking_languages;
    @Nullable
    private String resume;
    @Nullable
    private String latest_qualification;
    @Nullable
    private String company;
    /**
     * Free text; no date format is parsed or enforced here, so age calculations must parse it and
     * handle bad input.
     */
    @Nullable
    private String date_of_birth;
    @Nullable
    private String interest;
    /**
     * Starts null, so callers unboxing it into boolean must check for null first.
     */
    @Nullable
    private Boolean wfh_interested;
    @Nullable
    private String cities;

    /**
     * Each getter returns the stored value as is, null included, and each setter overwrites it
     * without checks. Room uses these pairs when reading and writing rows.
     */
    @NotNull
    public final String getUserid() {
        return this.userid;
    }

    /**
     * Replacing userid changes the primary key, so a later save of this instance addresses the row
     * for the new id, not the old one.
     */
    public final void setUserid(@NotNull String userid) {
        this.userid = userid;
    }


    @Nullable
    public final Integer getSalary() {
        return this.salary;
    }

    /**
     * Null clears the salary; there is no lower bound, so a negative value is stored as given.
     */
    public final void setSalary(@Nullable Integer salary) {
        this.salary = salary;
    }


    @Nullable
    public final String getAuthority_company_name() {
        return this.authority_company_name;
    }

    public final void setAuthority_company_name(@Nullable String authority_company_name) {
        this.authority_company_name = authority_company_name;
    }

    @Nullable
    public final String getAuthority_designation() {
        return this.authority_designation;
    }

    public final void setAuthority_designation(@Nullable String authority_designation) {
        this.authority_designation = authority_designation;
    }

    @Nullable
    public final String getAuthority_about() {
        return this.authority_about;
    }

    public final void setAuthority_about(@Nullable String authority_about) {
        this.authority_about = authority_about;
    }

    @Nullable
    public final String getSchool_name() {
        return this.school_name;
    }

    public final void setSchool_name(@Nullable String school_name) {
        this.school_name = school_name;
    }

    @Nullable
    public final String getAudio_link() {
        return this.audio_link;
    }

    public final void setAudio_link(@Nullable String audio_link) {
        this.audio_link = audio_link;
    }

    @Nullable
    public final String getProfessional_background() {
        return this.professional_background;
    }

    public final void setProfessional_background(@Nullable String professional_background) {
        this.professional_background = professional_background;
    }

    @Nullable
    public final String getProfessional_work() {
        return this.professional_work;
    }

    public final void setProfessional_work(@Nullable String professional_work) {
        this.professional_work = professional_work;
    }

    @Nullable
    public final Boolean getCurrently_working() {
        return this.currently_working;
    }

    /**
     * Passing null here replaces the FALSE default, so after any setter call readers cannot assume
     * the flag is non-null.
     */
    public final void setCurrently_working(@Nullable Boolean currently_working) {
        this.currently_working = currently_working;
    }

    @Nullable
    public final String getExpected_salary() {
        return this.expected_salary;
    }

    public final void setExpected_salary(@Nullable String expected_salary) {
        this.expected_salary = expected_salary;
    }

    @Nullable
    public final Integer getExp_year3_start() {
        return this.exp_year3_start;
    }

    /**
     * Accepts null and any year; checking it against exp_year3_end is left to callers.
     */
    public final void setExp_year3_start(@Nullable Integer exp_year3_start) {
        this.exp_year3_start = exp_year3_start;
    }

    @Nullable
    public final Integer getExp_year3_end() {
        return this.exp_year3_end;
    }

    public final void setExp_year3_end(@Nullable Integer exp_year3_end) {
        this.exp_year3_end = exp_year3_end;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    @Nullable
    public final Integer getExp_year2_start() {
        return this.exp_year2_start;
    }

    public final void setExp_year2_start(@Nullable Integer exp_year2_start) {
        this.exp_year2_start = exp_year2_start;
    }

    @Nullable
    public final Integer getExp_year2_end() {
        return this.exp_year2_end;
    }

    public final void setExp_year2_end(@Nullable Integer exp_year2_end) {
        this.exp_year2_end = exp_year2_end;
    }

    @Nullable
    public final Integer getExp_year1_end() {
        return this.exp_year1_end;
    }

    public final void setExp_year1_end(@Nullable Integer exp_year1_end) {
        this.exp_year1_end = exp_year1_end;
    }

    @Nullable
    public final Integer getExp_year1_start() {
        return this.exp_year1_start;
    }

    public final void setExp_year1_start(@Nullable Integer exp_year1_start) {
        this.exp_year1_start = exp_year1_start;
    }

    @Nullable
    public final String getGraduation_year() {
        return this.graduation_year;
    }

    public final void setGraduation_year(@Nullable String graduation_year) {
        this.graduation_year = graduation_year;
    }

    @Nullable
    public final String getExp_sector1() {
        return this.exp_sector1;
    }

    public final void setExp_sector1(@Nullable String exp_sector1) {
        this.exp_sector1 = exp_sector1;
    }

    @Nullable
    public final String getExp_sector2() {
        return this.exp_sector2;
    }

    public final void setExp_sector2(@Nullable String exp_sector2) {
        this.exp_sector2 = exp_sector2;
    }

    @Nullable
    public final String getExp_sector3() {
        return this.exp_sector3;
    }

    public final void setExp_sector3(@Nullable String exp_sector3) {
        this.exp_sector3 = exp_sector3;
    }

    @Nullable
    public final String getSkills() {
        return this.skills;
    }

    public final void setSkills(@Nullable String skills) {
        this.skills = skills;
    }

    @Nullable
    public final String getLast_salary() {
        return this.last_salary;
    }

    public final void setLast_salary(@Nullable String last_salary) {
        this.last_salary = last_salary;
    }

    @Nullable
    public final String getExperience() {
        return this.experience;
    }

    public final void setExperience(@Nullable String experience) {
        this.experience = experience;
    }

    @Nullable
    public final String getCollege() {
        return this.college;
    }

    public final void setCollege(@Nullable String college) {
        this.college = college;
    }

    @Nullable
    public final String getEmployment_status() {
        return this.employment_status;
    }

    public final void setEmployment_status(@Nullable String employment_status) {
        this.employment_status = employment_status;
    }

    @Nullable
    public final String getExp_role1() {
        return this.exp_role1;
    }

    public final void setExp_role1(@Nullable String exp_role1) {
        this.exp_role1 = exp_role1;
    }

    @Nullable
    public final String getExp_role2() {
        return this.exp_role2;
    }

    public final void setExp_role2(@Nullable String exp_role2) {
        this.exp_role2 = exp_role2;
    }

    @Nullable
    public final String getExp_role3() {
        return this.exp_role3;
    }

    public final void setExp_role3(@Nullable String exp_role3) {
        this.exp_role3 = exp_role3;
    }

    @Nullable
    public final String getDegree() {
        return this.degree;
    }

    public final void setDegree(@Nullable String degree) {
        this.degree = degree;
    }

    @Nullable
    public final Boolean getWork_from_office() {
        return this.work_from_office;
    }

    public final void setWork_from_office(@Nullable Boolean work_from_office) {
        this.work_from_office = work_from_office;
    }

    @Nullable
    public final String getCurrent_city() {
        return this.current_city;
    }

    public final void setCurrent_city(@Nullable String current_city) {
        this.current_city = current_city;
    }

    @Nullable
    public final String getCourses() {
        return this.courses;
    }

    public final void setCourses(@Nullable String courses) {
        this.courses = courses;
    }

    @Nullable
    public final String getAbout_ans() {
        return this.about_ans;
    }

    public final void setAbout_ans(@Nullable String about_ans) {
        this.about_ans = about_ans;
    }

    @Nullable
    public final String getAbout_question() {
        return this.about_question;
    }

    public final void setAbout_question(@Nullable String about_question) {
        this.about_question = about_question;
    }


    @Nullable
    public final String getWriting_languages() {
        return this.writing_languages;
    }

    public final void setWriting_languages(@Nullable String writing_languages) {
        this.writing_languages = writing_languages;
    }

    @Nullable
    public final String getGender() {
        return this.gender;
    }

    public final void setGender(@Nullable String gender) {
        this.gender = gender;
    }

    @Nullable
    public final String getSpeaking_languages() {
        return this.speaking_languages;
    }

    public final void setSpeaking_languages(@Nullable String speaking_languages) {
        this.speaking_languages = speaking_languages;
    }

    @Nullable
    public final String getResume() {
        return this.resume;
    }

    public final void setResume(@Nullable String resume) {
        this.resume = resume;
    }


    @Nullable
    public final String getLatest_qualification() {
        return this.latest_qualification;
    }

    public final void setLatest_qualification(@Nullable String latest_qualification) {
        this.latest_qualification = latest_qualification;
    }

    @Nullable
    public final String getCompany() {
        return this.company;
    }

    public final void setCompany(@Nullable String company) {
        this.company = company;
    }

    @Nullable
    public final String getDate_of_birth() {
        return this.date_of_birth;
    }

    public final void setDate_of_birth(@Nullable String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    @Nullable
    public final String getInterest() {
        return this.interest;
    }

    public final void setInterest(@Nullable String interest) {
        this.interest = interest;
    }

    @Nullable
    public final Boolean getWfh_interested() {
        return this.wfh_interested;
    }

    public final void setWfh_interested(@Nullable Boolean wfh_interested) {
        this.wfh_interested = wfh_interested;
    }

    @Nullable
    public final String getCities() {
        return this.cities;
    }

    public final void setCities(@Nullable String cities) {
        this.cities = cities;
    }

    /**
     * A Double, so null stays distinct from a score of 0.0.
     */
    @Nullable
    public final Double getAudio1_score() {
        return audio1_score;
    }

    public final void setAudio1_score(@Nullable Double audio1_score) {
        this.audio1_score = audio1_score;
    }

    @Nullable
    public final Double getAudio2_score() {
        return audio2_score;
    }

    public final void setAudio2_score(@Nullable Double audio2_score) {
        this.audio2_score = audio2_score;
    }
}
