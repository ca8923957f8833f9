/*
 * Records one challenge against another user: that user's username, profile image and name, plus
 * status, winner, timestamp and date, all as non-null strings. Values are fixed at construction
 * and returned unchanged by the getters.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeModel {
    private final String other_username;
    private final String other_profile_image;
    private final String other_name;
    private final String status;
    /**
     * Plain text with no tie to other_username in this class, so any comparison between them is
     * left to the caller.
     */
    private final String winner;
    /**
     * Both timestamp and date are kept as unparsed strings; nothing here checks that they agree.
     */
    private final String timestamp;
    private final String date;

    public ChallengeModel(String other_username, String other_profile_image, String other_name, String status, String winner, String timestamp, String date) {
        // All seven arguments are checked in order before any field is set, so the first null one
        // throws and no partial instance exists; an empty string still passes.
        Intrinsics.checkNotNullParameter(other_username, "other_username");
        Intrinsics.checkNotNullParameter(other_profile_image, "other_profile_image");
        Intrinsics.checkNotNullParameter(other_name, "other_name");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(winner, "winner");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(date, "date");
        this.other_username = other_username;
        this.other_profile_image = other_profile_image;
        this.other_name = other_name;
        this.status = status;
        this.winner = winner;
        this.timestamp = timestamp;
        this.date = date;
    }

    public final String getOther_username() {
        return other_username;
    }

    public final String getOther_profile_image() {
        return other_profile_image;
    }

    public final String getOther_name() {
        return other_name;
    }

    public final String getStatus() {
        return status;
    }

    public final String getWinner() {
        return winner;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final String getDate() {
        return date;
    }
}
