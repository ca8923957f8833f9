/*
 * Mutable holder for one course task: its ids, unlock code, type, media and slide links, message
 * id, a task number, and revision and screenshot flags. Every field is public and also reachable
 * through getters and setters, so both paths read and write the same value. The camel-case
 * accessors map onto the snake-case fields, for example getQuestionBankId returns
 * question_bank_id.
 */
package com.belmetor.beltalix.data.model;

/**
 * Model class for course task
 */

public class Task {

    /**
     * The fields are public, so code can change them without the setters. A new Task starts with
     * null strings, task set to 0 and both flags false.
     */
    public String id;public String question_bank_id;
    public String unlock_code;
    public String type;
    public String media_link;
    public String slide_link;
    public String messageId;
    public int task;
    public boolean revision;
    public boolean screenshot;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getQuestionBankId() {
        return question_bank_id;
    }

    public void setQuestionBankId(String question_bank_id) {
        this.question_bank_id = question_bank_id;
    }

    public String getUnlockCode() {
        return unlock_code;
    }

    public void setUnlockCode(String unlock_code) {
        this.unlock_code = unlock_code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTask() {
        return task;
    }

    public void setTask(int task) {
        this.task = task;
    }

    public String getMediaLink() {
        return media_link;
    }

    public void setMediaLink(String mediaLink) {
        this.media_link = mediaLink;
    }

    public String getSlideLink() {
        return slide_link;
    }

    public void setSlideLink(String slideLink) {
        this.slide_link = slideLink;
    }

    /**
     * Revision and screenshot use is-style getters, while every other field uses get-style
     * getters.
     */
    public boolean isRevision() {
        return revision;
    }

    public void setRevision(boolean revision) {
        this.revision = revision;
    }

    public boolean isScreenshot() {
        return screenshot;
    }

    public void setScreenshot(boolean screenshot) {
        this.screenshot = screenshot;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
