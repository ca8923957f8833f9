/*
 * Immutable record that joins a user's skill with an expert's details, the user's attempt counts,
 * a percentage, a type, hours and a timestamp. The constructor checks all ten string arguments for
 * null. The three int values are stored as given, with no range check and no rule tying them to
 * each other.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class ExpertSkillWise {

    private final String expert_description;
    private final String expert_img;
    private final String expert_mobile;
    private final String expert_name;
    private final String hours;
    /**
     * The caller supplies this value; it is not computed. For example, 3 correct out of 4 attempts
     * does not make it 75 unless 75 is passed in.
     */
    private final int percentage;
    private final String skill_img;
    /**
     * Kept as a string, so no date parsing or checking happens here.
     */
    private final String timestamp;
    private final int total_attempt;
    private final int correct_attempt;
    private final String type;
    private final String user_mobile;
    private final String user_skill;

    /**
     * The parameter order differs from the field order. The three ints sit between expert_mobile
     * and type, in the order total_attempt, correct_attempt, percentage. Passing them in another
     * order still compiles but stores the wrong values.
     */
    public ExpertSkillWise(String user_mobile, String user_skill, String skill_img, String expert_name, String expert_img, String expert_description, String expert_mobile, int total_attempt, int correct_attempt, int percentage, String type, String hours, String timestamp) {
        Intrinsics.checkNotNullParameter(user_mobile, "user_mobile");
        Intrinsics.checkNotNullParameter(user_skill, "user_skill");
        Intrinsics.checkNotNullParameter(skill_img, "skill_img");
        Intrinsics.checkNotNullParameter(expert_name, "expert_name");
        Intrinsics.checkNotNullParameter(expert_img, "expert_img");
        Intrinsics.checkNotNullParameter(expert_description, "expert_description");
        Intrinsics.checkNotNullParameter(expert_mobile, "expert_mobile");
        // The checks run in parameter order, so the first null argument is the one reported.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(hours, "hours");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.user_mobile = user_mobile;
        this.user_skill = user_skill;
        this.skill_img = skill_img;
        this.expert_name = expert_name;
        this.expert_img = expert_img;
        this.expert_description = expert_description;
        this.expert_mobile = expert_mobile;
        this.total_attempt = total_attempt;
        this.correct_attempt = correct_attempt;
        this.percentage = percentage;
        this.type = type;
        this.hours = hours;
        this.timestamp = timestamp;
    }

    /**
     * Returned unchanged; it can exceed total_attempt or be negative if the object was built that
     * way.
     */
    public final int getCorrect_attempt() {
        return this.correct_attempt;
    }

    public final String getExpert_description() {
        return this.expert_description;
    }

    public final String getExpert_img() {
        return this.expert_img;
    }

    public final String getExpert_mobile() {
        return this.expert_mobile;
    }

    public final String getExpert_name() {
        return this.expert_name;
    }

    /**
     * A string rather than a number, so convert it before doing any arithmetic.
     */
    public final String getHours() {
        return this.hours;
    }

    public final int getPercentage() {
        return this.percentage;
    }

    public final String getSkill_img() {
        return this.skill_img;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final int getTotal_attempt() {
        return this.total_attempt;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUser_mobile() {
        return this.user_mobile;
    }

    public final String getUser_skill() {
        return this.user_skill;
    }
}
