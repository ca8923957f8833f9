/*
 * Achievement record for a user skill and city in a given month and year, with an id, a scratched
 * flag and a new count. Every value is fixed at construction except visibility, the only field
 * with a setter and so the only state that can change on an existing instance.
 */
package com.belmetor.beltalix.data.model;

import org.jetbrains.annotations.NotNull;

public final class SkillWiseAchievement {
    @NotNull
    private final String achievement;
    @NotNull
    private final String id;
    private final boolean isScratched;
    /**
     * The only field that is not final, so setVisible can toggle it after construction while
     * isScratched stays fixed.
     */
    private boolean isVisible;
    /**
     * month and year are strings, so comparing or sorting by them is textual unless callers
     * convert them first.
     */
    @NotNull
    private final String month;
    /**
     * Set once from the constructor argument; nothing here bounds its range.
     */
    private final int new_count;
    @NotNull
    private final String user_city;
    @NotNull
    private final String user_skill;
    @NotNull
    private final String year;

    public SkillWiseAchievement(@NotNull String user_skill, @NotNull String user_city, @NotNull String achievement, @NotNull String month, @NotNull String year, boolean isScratched, boolean isVisible, @NotNull String id, int new_count) {
        this.user_skill = user_skill;
        this.user_city = user_city;
        this.achievement = achievement;
        this.month = month;
        this.year = year;
        this.isScratched = isScratched;
        this.isVisible = isVisible;
        this.id = id;
        this.new_count = new_count;
    }

    @NotNull
    public final String getAchievement() {
        return this.achievement;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getMonth() {
        return this.month;
    }

    public final int getNew_count() {
        return this.new_count;
    }

    @NotNull
    public final String getUser_city() {
        return this.user_city;
    }

    @NotNull
    public final String getUser_skill() {
        return this.user_skill;
    }

    @NotNull
    public final String getYear() {
        return this.year;
    }

    /**
     * The boolean accessors use the is prefix rather than get, the JavaBeans form for boolean
     * properties.
     */
    public final boolean isScratched() {
        return this.isScratched;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final void setVisible(boolean visible) {
        this.isVisible = visible;
    }
}
