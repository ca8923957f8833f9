/*
 * Mutable record of one user's multiple-choice attempt: who took it, which course and question
 * bank, the set taken and the next set, the score, the submission, and the step and task it
 * belongs to. Fields are public and also have getters and setters. The no-argument constructor
 * leaves strings null, the flag false and the numbers 0 so they can be filled in later.
 */
package com.belmetor.beltalix.data.model;

public class UserMcqData {
    public String name;
    public String userid;
    public String courseid;
    public boolean completed;
    public String question_bank_id;
    public String set_no;
    /**
     * The score and both set numbers are strings, so a caller must parse them before doing any
     * arithmetic.
     */
    public String score;
    public String next_set_no;
    public String phone;
    public String submission;
    public int step;
    public int task;

    /**
     * The parameter order differs from the field order: userid and completed come first, name is
     * fifth, and step and task come last. A swap of two adjacent String arguments still compiles,
     * so positional callers must follow this exact order.
     */
    public UserMcqData(String userid, boolean completed, String question_bank_id, String courseid, String name, String next_set_no, String set_no, String phone, String score, String submission, int step, int task){
        this.userid = userid;
        this.completed = completed;
        this.question_bank_id = question_bank_id;
        this.courseid = courseid;
        this.name = name;
        this.next_set_no = next_set_no;
        this.set_no = set_no;
        this.phone = phone;
        this.score = score;
        this.submission = submission;
        this.step = step;
        this.task = task;
    }

    public UserMcqData() {

    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * getCompleted and isCompleted return the same field, giving callers either accessor style.
     */
    public boolean getCompleted() {
        return completed;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }


    public String getQuestion_bank_id() {
        return question_bank_id;
    }

    public void setQuestion_bank_id(String question_bank_id) {
        this.question_bank_id = question_bank_id;
    }

    public String getNext_set_no() {
        return next_set_no;
    }

    public void setNext_set_no(String next_set_no) {
        this.next_set_no = next_set_no;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSet_no() {
        return set_no;
    }

    public void setSet_no(String set_no) {
        this.set_no = set_no;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSubmission() {
        return submission;
    }

    public void setSubmission(String submission) {
        this.submission = submission;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTask() {
        return task;
    }

    public void setTask(int task) {
        this.task = task;
    }
}
