/*
 * Challenge record holding a sender's mobile, name, image, challenge id, win count and score, a
 * skill, and a list of MultiplePolls. Every field except polls is final. polls can be replaced
 * through setPolls, which keeps the non-null rule.
 */
package com.belmetor.beltalix.data.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveChallengeModel {
    private final String challenge_id;
    private final int challenges_win;
    private final String mobile;
    private final String name;
    private ArrayList<MultiplePolls> polls;
    private final String profile_image;
    private final int sender_score;
    private final String skill;

    /**
     * The five strings and the list are checked for null; the two ints are stored as given.
     */
    public LiveChallengeModel(String mobile, String name, String profile_image, String challenge_id, int challenges_win, int sender_score, String skill, ArrayList<MultiplePolls> polls) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(profile_image, "profile_image");
        Intrinsics.checkNotNullParameter(challenge_id, "challenge_id");
        Intrinsics.checkNotNullParameter(skill, "skill");
        Intrinsics.checkNotNullParameter(polls, "polls");
        this.mobile = mobile;
        this.name = name;
        this.profile_image = profile_image;
        this.challenge_id = challenge_id;
        this.challenges_win = challenges_win;
        this.sender_score = sender_score;
        this.skill = skill;
        this.polls = polls;
    }

    public final String getChallenge_id() {
        return this.challenge_id;
    }

    public final int getChallenges_win() {
        return this.challenges_win;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, so callers can change it in place.
     */
    public final ArrayList<MultiplePolls> getPolls() {
        return this.polls;
    }

    public final String getProfile_image() {
        return this.profile_image;
    }

    public final int getSender_score() {
        return this.sender_score;
    }

    public final String getSkill() {
        return this.skill;
    }

    public final void setPolls(ArrayList<MultiplePolls> polls) {
        // "<set-?>" is the name the exception reports when null is passed.
        Intrinsics.checkNotNullParameter(polls, "<set-?>");
        this.polls = polls;
    }

    // Defaults challenges_win and sender_score to 0 when their bits are set in the mask
    public LiveChallengeModel(String mobile, String name, String profile_image, String challenge_id, int challenges_win, int sender_score, String skill, ArrayList<MultiplePolls> polls, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 16 is 1 shifted left by 4, matching zero-based parameter position 4
        // (challenges_win), and bit 32 matches position 5 (sender_score). With mask 48 both ints
        // become 0. With mask 16 only challenges_win becomes 0 and sender_score keeps its passed
        // value. Other bits change nothing, and the null checks still run in the main constructor.
        this(mobile, name, profile_image, challenge_id, (defaultsMask & 16) != 0 ? 0 : challenges_win, (defaultsMask & 32) != 0 ? 0 : sender_score, skill, polls);
    }
}
