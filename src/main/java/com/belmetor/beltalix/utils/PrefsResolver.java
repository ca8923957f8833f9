package com.belmetor.beltalix.utils;

import android.content.ComponentCallbacks;

import app.prefs.AppPreferences;

import e.a.a.a.g_2;

import n.q.b.Function0;
import n.q.c.Lambda;
import n.q.c.Reflection;

/**
 * Resolves the AppPreferences instance for the owner with an empty qualifier, passing
 * parametersProvider through on every call.
 */
public final class PrefsResolver extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parametersProvider;

    @Override
    public final Object invoke() {
        ComponentCallbacks owner = this.owner;
        Function0 parametersProvider = this.parametersProvider;
        return l.c.y.a_2.d0(owner).a.c(new g_2("", Reflection.a(AppPreferences.class), null, parametersProvider));
    }

    /**
     * qualifier and parameters are not stored; invoke always passes "" and null in their place.
     */
    public PrefsResolver(ComponentCallbacks owner, String qualifier, e.a.a.h.a_2 parameters, Function0 parametersProvider) {
        super(0);
        this.owner = owner;
        this.parametersProvider = parametersProvider;
    }
}
