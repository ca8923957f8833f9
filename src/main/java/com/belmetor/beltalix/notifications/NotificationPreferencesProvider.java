/*
 * Acts as a no-argument function: each invoke asks the Koin container of the given
 * ComponentCallbacks for an AppPreferences instance, passing the stored parameter supplier. The
 * supplier may be null. NotificationsActivity wraps it in LazyKt.lazy, so the lookup runs on first
 * access instead of at construction.
 */
package com.belmetor.beltalix.notifications;

import android.content.ComponentCallbacks;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

// Lazily resolves the app preferences from the dependency container.
public final class NotificationPreferencesProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 block;

    @Override
    public final Object invoke() {
        final ComponentCallbacks callbacks = this.callbacks;
        final Function0 block = this.block;
        // The null qualifier selects the unqualified AppPreferences definition; caching the result
        // is up to the caller.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, block);
    }

    public NotificationPreferencesProvider(ComponentCallbacks componentCallbacks, String message, Scope paramsHolder, Function0 parameters) {
        // 0 is the function arity, matching the argument-free invoke.
        super(0);
        callbacks = componentCallbacks;
        block = parameters;
    }
}
