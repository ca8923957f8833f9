/*
 * Used as the initializer of a Kotlin lazy: when invoked, it resolves an AppPreferences instance
 * from the owner's Koin container with the stored parameters provider, which may be null.
 */
package com.belmetor.beltalix.utils;

import android.content.ComponentCallbacks;

import app.prefs.AppPreferences;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

public final class PrefsResolver extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parametersProvider;

    @Override
    public final Object invoke() {
        ComponentCallbacks owner = this.owner;
        Function0 parametersProvider = this.parametersProvider;
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parametersProvider);
    }

    /**
     * The qualifier and scope arguments are dropped, so the lookup always passes a null qualifier.
     */
    public PrefsResolver(ComponentCallbacks owner, String qualifier, Scope parameters, Function0 parametersProvider) {
        super(0);
        this.owner = owner;
        this.parametersProvider = parametersProvider;
    }
}
