/*
 * Holds one challenge score, with total and score as non-null strings and the percentage as an
 * int.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeScoreModel {
    private final String total;
    private final String score;
    /**
     * Stored as passed, not derived from score and total here, so a score of "3" out of "4" keeps
     * whatever percentage the caller supplied rather than 75.
     */
    private final int score_percentage;
    private final String date;

    public ChallengeScoreModel(String total, String score, int score_percentage, String date) {
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(date, "date");
        this.total = total;
        this.score = score;
        this.score_percentage = score_percentage;
        this.date = date;
    }

    public final String getTotal() {
        return total;
    }

    public final String getScore() {
        return score;
    }

    public final int getScore_percentage() {
        return score_percentage;
    }

    public final String getDate() {
        return date;
    }
}
