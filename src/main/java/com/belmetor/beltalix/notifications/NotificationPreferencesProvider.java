package com.belmetor.beltalix.notifications;

import android.content.ComponentCallbacks;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Lazily resolves the app preferences from the dependency container.
public final class NotificationPreferencesProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 block;

    @Override
    public final Object invoke() {
        final ComponentCallbacks callbacks = this.callbacks;
        final Function0 block = this.block;
        // This is the same lookup as NotificationSystemProvider but keyed by the AppPreferences
        // class. NotificationsActivity casts the result to AppPreferences, so the key and the cast
        // must match.
        return l.c.y.a_2.d0(callbacks).a.c(new e.a.a.a.g_2("", Reflection.a(AppPreferences.class), null, block));
    }

    public NotificationPreferencesProvider(ComponentCallbacks componentCallbacks, String message, e.a.a.h.a_2 paramsHolder, Function0 parameters) {
        super(0);
        callbacks = componentCallbacks;
        block = parameters;
    }
}
