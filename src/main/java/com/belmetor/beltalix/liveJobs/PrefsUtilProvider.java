/*
 * Zero-argument function whose invoke looks up an AppPreferences instance in the Koin container
 * reached through the owner, so LazyKt.lazy can put off the lookup until first use.
 */
package com.belmetor.beltalix.liveJobs;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;


import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Resolves the preferences helper from the dependency container. */
final class PrefsUtilProvider extends Lambda implements Function0 {
    private final ComponentCallbacks owner;
    private final Function0 parameters;

    PrefsUtilProvider(ComponentCallbacks owner, String name, Scope qualifier,
                      Function0 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // No qualifier is used. The parameter function, which LiveJobsActivity passes as null,
        // goes to Koin unchanged.
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
    }
}
