/*
 * Groups a session's score, total score and percentage with a list of CommitmentTaskData, each
 * naming a group of CommitmentCard tasks, so the data nests from session to task group to card.
 */
package com.belmetor.beltalix.data.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommitmentSessionCard {
    private final ArrayList<CommitmentTaskData> data;
    private final int percentage;
    private final int score;
    private final int total_score;

    public CommitmentSessionCard(int score, int total_score, int percentage, ArrayList<CommitmentTaskData> data) {
        // Throws at construction if data is null, so getData never returns null, and the list is
        // stored by reference, not copied.
        Intrinsics.checkNotNullParameter(data, "data");
        this.score = score;
        this.total_score = total_score;
        // Stored as given and not computed from score and total_score here.
        this.percentage = percentage;
        this.data = data;
    }

    public final ArrayList<CommitmentTaskData> getData() {
        return this.data;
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
