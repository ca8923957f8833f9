/*
 * Holds one quiz question as an int id, its text, an options string, an image, a type and a
 * decider value. All of them are final and none is checked for null.
 */
package com.belmetor.beltalix.data.model;

public final class ROIQuestionModel {
    private final String decider;
    private final int id;
    private final String image;
    /**
     * The options are kept as one String, and this class does no splitting into separate choices.
     */
    private final String options;
    private final String question;
    private final String type;

    public ROIQuestionModel(int id, String question, String options, String image, String type, String decider) {
        this.id = id;
        this.question = question;
        this.options = options;
        this.image = image;
        this.type = type;
        this.decider = decider;
    }

    public final String getDecider() {
        return this.decider;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getOptions() {
        return this.options;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getType() {
        return this.type;
    }
}
