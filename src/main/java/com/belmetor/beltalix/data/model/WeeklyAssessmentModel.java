/*
 * Holds two lists of available assessment ids and titles, and both are required to be non-null at
 * construction.
 */
package com.belmetor.beltalix.data.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyAssessmentModel {
    /**
     * Nothing here checks that the two lists have the same length, or that index i in one matches
     * index i in the other.
     */
    private final ArrayList<Integer> available_id_list;
    private final ArrayList<String> available_title_list;

    public WeeklyAssessmentModel(ArrayList<Integer> available_id_list, ArrayList<String> available_title_list) {
        Intrinsics.checkNotNullParameter(available_id_list, "available_id_list");
        Intrinsics.checkNotNullParameter(available_title_list, "available_title_list");
        this.available_id_list = available_id_list;
        this.available_title_list = available_title_list;
    }

    public final ArrayList<Integer> getAvailable_id_list() {
        return this.available_id_list;
    }

    public final ArrayList<String> getAvailable_title_list() {
        return this.available_title_list;
    }
}
