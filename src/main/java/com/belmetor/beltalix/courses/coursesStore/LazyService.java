/*
 * Supplies the initializer for a kotlin Lazy. When invoked, it reaches the Koin container through
 * the owning component and requests the AppPreferences binding, forwarding whatever parameter
 * provider it was given.
 */
package com.belmetor.beltalix.courses.coursesStore;

import android.content.ComponentCallbacks;

import app.prefs.AppPreferences;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;


// Resolves AppPreferences through Koin when the lazy value is first read.
public final class LazyService extends Lambda implements Function0 {

    /**
     * Only owner and paramsProvider are stored; invoke reads both.
     */
    public LazyService(ComponentCallbacks owner, String qualifier, Scope parameters, Function0 paramsProvider) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.owner;
        Function0 provider = this.paramsProvider;
        // A null qualifier selects the unnamed binding. CoursesStoreActivity passes a null
        // provider, so no parameters are sent.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, provider);
    }

    public final ComponentCallbacks owner;
    public final Function0 paramsProvider;
}
