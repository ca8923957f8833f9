package com.belmetor.beltalix.feedback;

import android.content.ComponentCallbacks;

import app.prefs.AppPreferences;

import e.a.a.a.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import l.c.y.a_2;

// Resolves the preferences helper from the dependency container.
public final class PrefsUtilProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        // Each call does a fresh lookup of AppPreferences, passing the stored parameters. The name
        // and scope given to the constructor are not kept.
        return a_2.d0(this.$this_inject).a.c(new g_2(
                "", Reflection.getOrCreateKotlinClass(AppPreferences.class),
                null, this.$parameters));
    }

    public PrefsUtilProvider(ComponentCallbacks $receiver, String name, e.a.a.h.a_2 scope, Function0 parameters) {
        // Arity 0, matching Function0.
        super(0);
        this.$this_inject = $receiver;
        this.$parameters = parameters;
    }
}
