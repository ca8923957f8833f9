/*
 * Maps integer keys to ROIQuestionModel entries for one quiz. The map must be non-null and is
 * returned by reference, so changes made through getQuiz_map show in this object.
 */
package com.belmetor.beltalix.data.model;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ROIQuizModel {
    private final HashMap<Integer, ROIQuestionModel> quiz_map;

    public ROIQuizModel(HashMap<Integer, ROIQuestionModel> quiz_map) {
        Intrinsics.checkNotNullParameter(quiz_map, "quiz_map");
        this.quiz_map = quiz_map;
    }

    public final HashMap<Integer, ROIQuestionModel> getQuiz_map() {
        return this.quiz_map;
    }
}
