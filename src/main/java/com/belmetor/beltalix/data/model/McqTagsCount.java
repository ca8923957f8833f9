/*
 * Immutable group of three ints: total tags, user attempts and user mock score. The values are
 * stored as given, with no check that attempts stay within total_tags or that any value is
 * non-negative.
 */
package com.belmetor.beltalix.data.model;

public final class McqTagsCount {
    private final int total_tags;
    private final int user_attempt;
    private final int user_mock_score;

    public McqTagsCount(int total_tags, int user_attempt, int user_mock_score) {
        this.total_tags = total_tags;
        this.user_attempt = user_attempt;
        this.user_mock_score = user_mock_score;
    }

    public final int getTotal_tags() {
        return this.total_tags;
    }

    public final int getUser_attempt() {
        return this.user_attempt;
    }

    public final int getUser_mock_score() {
        return this.user_mock_score;
    }
}
