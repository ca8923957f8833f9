/*
 * A Function0 handed to Kotlin's lazy; when invoked, it gets the AppPreferences binding from the
 * Koin container of the owning component. The caller passes a null parameter provider, so the
 * preferences are resolved without arguments.
 */
package com.belmetor.beltalix.job.track_job;

import android.content.ComponentCallbacks;


import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

public final class PlacementSessionProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks owner;
    public final Function0 parametersProvider;
    
    public PlacementSessionProvider(final ComponentCallbacks owner, final String s, final Scope koinParamsHolder, final Function0 parametersProvider) {
        super(0);
        this.owner = owner;
        this.parametersProvider = parametersProvider;
    }
    
    @Override
    public final Object invoke() {
        // A null qualifier selects the default binding. The Lazy wrapper caches the result, so
        // Koin is asked only once per activity.
        return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.parametersProvider);
    }
}
