/*
 * Mutable pair of a question bank id string and an integer set count. Both values can be replaced
 * after construction through plain setters, and neither value is checked.
 */
package com.belmetor.beltalix.data.model;

import org.jetbrains.annotations.NotNull;

public final class QuestionBankSetCount {
    /**
     * The NotNull annotation only informs tools; the constructor and setQuestion_bank_id store
     * whatever they receive.
     */
    @NotNull
    private String question_bank_id;
    private int set_count;

    public QuestionBankSetCount(@NotNull String question_bank_id, int set_count) {
        this.question_bank_id = question_bank_id;
        this.set_count = set_count;
    }

    @NotNull
    public final String getQuestion_bank_id() {
        return this.question_bank_id;
    }

    public final void setQuestion_bank_id(@NotNull String question_bank_id) {
        this.question_bank_id = question_bank_id;
    }

    public final int getSet_count() {
        return this.set_count;
    }

    public final void setSet_count(int set_count) {
        this.set_count = set_count;
    }
}
