/*
 * Mutable record of one answer submission: user identity, question, answer, feedback and remember
 * texts, scoring, set numbers and step position. The constructor fills twenty of the twenty-four
 * fields and leaves transcript, audio_link, timestamp and prediction null. transcript and
 * audio_link have setters, but timestamp and prediction have only getters here. Every field is
 * also public, so the accessors are just one of two paths to the same state.
 */
package com.belmetor.beltalix.data.model;

public class SubjectiveSubmission {
    public String answer;
    public String audio_link;
    public String courseid;
    public String feedback;
    public String hint;
    public String name;
    public String new_feedback;
    public String new_remember;
    /**
     * set_no and next_set_no are independent strings; nothing here derives or advances one from
     * the other.
     */
    public String next_set_no;
    public String phone;
    public String question;
    public String question_bank_id;
    public String remember;
    public String result;
    /**
     * score is a string, so numeric comparisons need parsing by the caller.
     */
    public String score;
    public String set_no;
    /**
     * show_to_user, step and task are primitives, so unlike the string fields they can never be
     * null.
     */
    public boolean show_to_user;
    public int step;
    public String step_title;
    public int task;
    public String transcript;
    public String userid;
    public String timestamp;
    /**
     * A mutable ArrayList that getPrediction returns by reference, so a caller's edits change this
     * submission's list; it stays null until assigned.
     */
    public java.util.ArrayList<FeedbackPredictionModel> prediction;

    /**
     * Takes twenty arguments: seventeen Strings, the boolean show_to_user thirteenth, and the ints
     * step and task fourteenth and fifteenth, followed by step_title. Swapping two String
     * arguments still compiles, so callers must match this exact order, which differs from the
     * field declarations.
     */
    public SubjectiveSubmission(String userid, String answer, String courseid, String question_bank_id, String feedback, String name, String next_set_no, String phone, String question, String remember, String result, String set_no, boolean show_to_user, int step, int task, String step_title, String hint, String score, String new_remember, String new_feedback) {
        this.userid = userid;
        this.answer = answer;
        this.courseid = courseid;
        this.question_bank_id = question_bank_id;
        this.feedback = feedback;
        this.name = name;
        this.next_set_no = next_set_no;
        this.phone = phone;
        this.question = question;
        this.remember = remember;
        this.result = result;
        this.set_no = set_no;
        this.show_to_user = show_to_user;
        this.step = step;
        this.task = task;
        this.step_title = step_title;
        this.hint = hint;
        this.score = score;
        this.new_remember = new_remember;
        this.new_feedback = new_feedback;
    }

    public void setNew_feedback(String new_feedback) {
        this.new_feedback = new_feedback;
    }

    public void setNew_remember(String new_remember) {
        this.new_remember = new_remember;
    }

    public void setQuestion_bank_id(String question_bank_id) {
        this.question_bank_id = question_bank_id;
    }

    /**
     * Accessor names mix styles: setStepTitle, setNextSetNo, setSetNo, setShowToUser and
     * getAudioLink use camel case, while setNew_feedback and getQuestion_bank_id keep the
     * underscored field names. Each still reads or writes the field shown in its body.
     */
    public void setStepTitle(String step_title) {
        this.step_title = step_title;
    }

    public void setShowToUser(boolean show_to_user) {
        this.show_to_user = show_to_user;
    }

    /**
     * Reads show_to_user, using the is prefix because the field is boolean.
     */
    public boolean isShowToUser() {
        return this.show_to_user;
    }

    public void setTask(int task) {
        this.task = task;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setNextSetNo(String next_set_no) {
        this.next_set_no = next_set_no;
    }

    public void setSetNo(String set_no) {
        this.set_no = set_no;
    }

    public String getQuestion_bank_id() {
        return this.question_bank_id;
    }

    public String getStepTitle() {
        return this.step_title;
    }

    public String getNew_feedback() {
        return this.new_feedback;
    }

    public String getNew_remember() {
        return this.new_remember;
    }

    public int getTask() {
        return this.task;
    }

    public int getStep() {
        return this.step;
    }

    public String getResult() {
        return this.result;
    }

    public String getCourseid() {
        return this.courseid;
    }

    public String getScore() {
        return this.score;
    }

    public String getHint() {
        return this.hint;
    }

    public String getNextSetNo() {
        return this.next_set_no;
    }

    public String getSetNo() {
        return this.set_no;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getAnswer() {
        return this.answer;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getFeedback() {
        return this.feedback;
    }

    public String getName() {
        return this.name;
    }

    public String getRemember() {
        return this.remember;
    }

    public String getTranscript() {
        return this.transcript;
    }

    public String getAudioLink() {
        return this.audio_link;
    }

    public String getUserid() {
        return this.userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setTranscript(String transcript) {
        this.transcript = transcript;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setRemember(String remember) {
        this.remember = remember;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAudioLink(String audio_link) {
        this.audio_link = audio_link;
    }

    /**
     * timestamp is assigned nowhere in this class, so this returns null unless the public field
     * was set directly.
     */
    public String getTimestamp() {
        return this.timestamp;
    }

    public java.util.ArrayList<FeedbackPredictionModel> getPrediction() {
        return this.prediction;
    }
}
