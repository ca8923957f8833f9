/*
 * Describes one assessment's booking state: whether it is booked, the booked start time, its
 * title, a duration, and a map from string keys to lists of string slot values. booked_start_time,
 * title and the map must all be non-null, so even an unbooked instance needs some start time
 * string.
 */
package com.belmetor.beltalix.data.model;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyAssessmentSlotModel {
    /**
     * No format is enforced here on the keys or the slot entries, and the map and its lists are
     * held by reference.
     */
    private final HashMap<String, ArrayList<String>> available_slot_map;
    private final boolean booked;
    private final String booked_start_time;
    /**
     * A plain int, with no unit or range check in this class.
     */
    private final int duration;
    private final String title;

    public WeeklyAssessmentSlotModel(boolean booked, String booked_start_time, String title, int duration, HashMap<String, ArrayList<String>> available_slot_map) {
        Intrinsics.checkNotNullParameter(booked_start_time, "booked_start_time");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(available_slot_map, "available_slot_map");
        this.booked = booked;
        this.booked_start_time = booked_start_time;
        this.title = title;
        this.duration = duration;
        this.available_slot_map = available_slot_map;
    }

    public final HashMap<String, ArrayList<String>> getAvailable_slot_map() {
        return this.available_slot_map;
    }

    public final boolean getBooked() {
        return this.booked;
    }

    public final String getBooked_start_time() {
        return this.booked_start_time;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getTitle() {
        return this.title;
    }
}
