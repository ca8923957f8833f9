/*
 * Lazily resolves AppPreferences from the Koin container reached through the given component, so a
 * Kotlin lazy holder can build it on first access. The stored parameter supplier is forwarded on
 * each lookup.
 */
package com.belmetor.beltalix.courseDetail;

import android.content.ComponentCallbacks;


import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

// Resolves the preferences from the dependency container of the given component
public final class PrefsUtilFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters2;

    public PrefsUtilFactory(
            ComponentCallbacks callbacks,
            String qualifier,
            Scope parameters,
            Function0 parameters2) {
        super(0);
        this.callbacks = callbacks;
        this.parameters2 = parameters2;
    }

    @Override
    public final Object invoke() {
        // No qualifier is given, so Koin returns the default AppPreferences definition.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters2);
    }
}
