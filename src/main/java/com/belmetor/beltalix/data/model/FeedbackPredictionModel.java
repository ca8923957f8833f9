/*
 * Immutable feedback entry with a name, a correct flag, a body and an example; the constructor
 * requires all three strings to be non-null.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackPredictionModel {
    private final String body;
    private final String example;
    private final boolean isCorrect;

    private final String name;

    /**
     * The boolean is the second argument, between name and body.
     */
    public FeedbackPredictionModel(String name, boolean isCorrect, String body, String example) {
        Intrinsics.checkNotNullParameter(name, "name"); Intrinsics.checkNotNullParameter(body, "body"); Intrinsics.checkNotNullParameter(example, "example");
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

    /**
     * The getter for the flag uses the is prefix rather than get.
     */
    public final boolean isCorrect() {
        return this.isCorrect;
    }
}
