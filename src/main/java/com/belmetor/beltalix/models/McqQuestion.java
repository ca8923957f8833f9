/*
 * Holds one multiple-choice question as plain mutable fields. Answers and options are each kept as
 * a single string. Alongside them sit a tip, a type, an explanation, a skip flag, prompt text and
 * links to audio and an image. Values arrive through the constructor, and no field is checked or
 * parsed.
 */
package com.belmetor.beltalix.models;

public class McqQuestion {

    private String question;
    private String answers;
    private String tip;
    private String type;
    private String options;
    /**
     * Read by both getSkipable and isSkipable, which return the same value.
     */
    private boolean skipable;
    private String explanation;
    private String audio_link;
    private String prompt_text;
    private String image_link;

    /**
     * Stores every argument as given, nulls included; the argument order matches the field
     * declarations.
     */
    public McqQuestion(String question, String answers, String tip,
                       String type, String options, boolean skipable,
                       String explanation, String audio_link, String prompt_text, String image_link) {
        this.question = question;
        this.answers = answers;
        this.tip = tip;
        this.type = type;
        this.options = options;
        this.skipable = skipable;
        this.explanation = explanation;
        this.audio_link = audio_link;
        this.prompt_text = prompt_text;
        this.image_link = image_link;
    }

    public String getAnswers() {
        return answers;
    }

    public String getAudio_link() {
        return audio_link;
    }

    public String getExplanation() {
        return explanation;
    }

    /**
     * image_link has no setter, so its value is set only by the constructor.
     */
    public String getImage_link() {
        return image_link;
    }

    public String getOptions() {
        return options;
    }

    public String getPrompt_text() {
        return prompt_text;
    }

    public String getQuestion() {
        return question;
    }

    public boolean getSkipable() {
        return skipable;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }

    public boolean isSkipable() {
        return skipable;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setAudio_link(String audio_link) {
        this.audio_link = audio_link;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setPrompt_text(String prompt_text) {
        this.prompt_text = prompt_text;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSkipable(boolean skipable) {
        this.skipable = skipable;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(String type) {
        this.type = type;
    }
}
