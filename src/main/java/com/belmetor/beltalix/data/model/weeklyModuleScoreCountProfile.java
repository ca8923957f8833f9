/*
 * Immutable score summary holding a total score, a score and a percentage. The percentage is
 * stored as given and is not computed from score and total, so callers must keep the three values
 * consistent. The constructor takes them in the order total_score, score, percentage.
 */
package com.belmetor.beltalix.data.model;

public final class weeklyModuleScoreCountProfile {
    private final int percentage;
    private final int score;
    private final int total_score;

    public weeklyModuleScoreCountProfile(int total_score, int score, int percentage) {
        this.total_score = total_score;
        this.score = score;
        this.percentage = percentage;
    }

    public final int getPercentage() {
        return this.percentage;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getTotal_score() {
        return this.total_score;
    }
}
