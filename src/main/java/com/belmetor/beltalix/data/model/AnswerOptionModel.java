/*
 * Pairs a name with an integer value in a holder whose two fields can both be changed after
 * construction.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerOptionModel {
    private String name;
    private int value;

    public AnswerOptionModel(String name, int value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        // Keeps the constructor's rule that name is never null after construction.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;

    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
