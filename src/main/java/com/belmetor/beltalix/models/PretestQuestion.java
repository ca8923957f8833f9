/*
 * Holds one pretest question, its answer, an image link and an assessment ID. Getters and setters
 * wrap the fields, and the constructor stores arguments as given.
 */
package com.belmetor.beltalix.models;

public class PretestQuestion {
    /**
     * The fields are public, so callers can change them directly without the setters.
     */
    public String question;
    public String answer;
    public String imagelink;
    public String assessmentID;

    public PretestQuestion(String question, String answer, String imagelink, String assessmentID) {
        this.question = question;
        this.answer = answer;
        this.imagelink = imagelink;
        this.assessmentID = assessmentID;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAssessmentid() {
        return assessmentID;
    }

    public String getImagelink() {
        return imagelink;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAssessmentid(String assessmentID) {
        this.assessmentID = assessmentID;
    }

    public void setImagelink(String imagelink) {
        this.imagelink = imagelink;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
