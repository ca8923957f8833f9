/*
 * Holds one commitment task card's display data: a heading, a subtitle, a checked flag, a redirect
 * link, percentage completed, a video slug, remaining time, a score and a time. All fields are
 * final and are set only through the constructors, and the mask constructor delegates to the main
 * one.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommitmentCard {
    private final String commitment_heading;
    private final String commitment_subtitle;
    private final boolean checked;
    private final String link_redirect;
    /**
     * Stored as passed, with no bound to 0..100 applied here.
     */
    private final int percentage_completed;
    private final String video_slug;
    private final String remaining_time;
    private final int score;
    private final String time;

    public CommitmentCard(String commitment_heading, String commitment_subtitle, boolean checked, String link_redirect, int percentage_completed, String video_slug, String remaining_time, int score, String time) {
        this.commitment_heading = commitment_heading;
        this.commitment_subtitle = commitment_subtitle;
        this.checked = checked;
        this.link_redirect = link_redirect;
        this.percentage_completed = percentage_completed;
        this.video_slug = video_slug;
        this.remaining_time = remaining_time;
        this.score = score;
        this.time = time;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final String getCommitment_heading() {
        return this.commitment_heading;
    }

    public final String getCommitment_subtitle() {
        return this.commitment_subtitle;
    }

    public final String getLink_redirect() {
        return this.link_redirect;
    }

    public final int getPercentage_completed() {
        return this.percentage_completed;
    }

    public final String getRemaining_time() {
        return this.remaining_time;
    }

    public final int getScore() {
        return this.score;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getVideo_slug() {
        return this.video_slug;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public CommitmentCard(String commitment_heading, String commitment_subtitle, boolean checked, String link_redirect, int percentage_completed, String video_slug, String remaining_time, int score, String time, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 4 and 16 are tested, so only checked (the third argument) can fall back to
        // false and percentage_completed (the fifth) to 0, while every other argument is kept as
        // given whatever the mask holds. Example: mask 20 (16 + 4) gives checked false and
        // percentage_completed 0.
        this(commitment_heading, commitment_subtitle, (defaultsMask & 4) != 0 ? false : checked, link_redirect, (defaultsMask & 16) != 0 ? 0 : percentage_completed, video_slug, remaining_time, score, time);
    }
}
