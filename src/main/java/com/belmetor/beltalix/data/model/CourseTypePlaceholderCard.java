/*
 * Immutable card with a title, a subtitle, two text and subtext pairs and two CourseCard lists,
 * one list for each prefix. Only the two lists are checked for null. The six strings may be null,
 * so code reading the text getters must handle null.
 */
package com.belmetor.beltalix.data.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CourseTypePlaceholderCard {
    private final ArrayList<CourseCard> gi_list;
    private final String gi_subtext;
    private final String gi_text;
    private final ArrayList<CourseCard> pc_list;
    private final String pc_subtext;
    private final String pc_text;
    private final String subtitle;
    private final String title;

    /**
     * The six strings come first and the lists last. gi_list is checked before pc_list, so if both
     * are null the error names gi_list.
     */
    public CourseTypePlaceholderCard(String title, String subtitle, String gi_text, String gi_subtext, String pc_text, String pc_subtext, ArrayList<CourseCard> gi_list, ArrayList<CourseCard> pc_list) {
        Intrinsics.checkNotNullParameter(gi_list, "gi_list");
        Intrinsics.checkNotNullParameter(pc_list, "pc_list");
        this.title = title;
        this.subtitle = subtitle;
        this.gi_text = gi_text;
        this.gi_subtext = gi_subtext;
        this.pc_text = pc_text;
        this.pc_subtext = pc_subtext;
        this.gi_list = gi_list;
        this.pc_list = pc_list;
    }

    /**
     * Returns the stored list itself, so changes made by callers show up through this card.
     */
    public final ArrayList<CourseCard> getGi_list() {
        return this.gi_list;
    }

    public final String getGi_subtext() {
        return this.gi_subtext;
    }

    public final String getGi_text() {
        return this.gi_text;
    }

    public final ArrayList<CourseCard> getPc_list() {
        return this.pc_list;
    }

    public final String getPc_subtext() {
        return this.pc_subtext;
    }

    public final String getPc_text() {
        return this.pc_text;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }
}
