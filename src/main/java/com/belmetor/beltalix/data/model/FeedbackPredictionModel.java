package com.belmetor.beltalix.data.model;

import app.view.helpers.a_2;

public final class FeedbackPredictionModel {
    private final String body;
    private final String example;
    private final boolean isCorrect;

    private final String name;

    public FeedbackPredictionModel(String name, boolean isCorrect, String body, String example) {
        // name, body and example go to a_2.R0 paired with their names. isCorrect is a primitive
        // boolean and is not passed.
        a_2.R0(name, "name", body, "body", example, "example");
        this.name = name;
        this.isCorrect = isCorrect;
        this.body = body;
        this.example = example;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getExample() {
        return this.example;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }
}
