/*
 * Supplies the AppPreferences instance on demand: invoke reaches the Koin container through the
 * owning Android component and asks it for that class with the stored parameter function. The
 * activity wraps it in a Kotlin lazy with null parameters, so the lookup runs once, on first use.
 */
package com.belmetor.beltalix.track_calendar;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.prefs.AppPreferences;

import org.koin.core.qualifier.Qualifier;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrefsUtilProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parameters;

    public PrefsUtilProvider(final ComponentCallbacks componentCallbacks, final String s, final Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.parameters);
    }
}
