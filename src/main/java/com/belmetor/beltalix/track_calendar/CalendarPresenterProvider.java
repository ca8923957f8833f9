/*
 * Supplies a TrackCalendarPresenter on demand: each invoke reaches the Koin container through the
 * owning Android component and asks it for an instance of that class, passing the stored parameter
 * function along. The activity wraps it in a Kotlin lazy, so the lookup runs once, on first use.
 */
package com.belmetor.beltalix.track_calendar;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import trackcalendar.TrackCalendarPresenter;

public final class CalendarPresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parameters;

    public CalendarPresenterProvider(final ComponentCallbacks componentCallbacks, final String s, final Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(TrackCalendarPresenter.class), null, this.parameters);
    }
}
