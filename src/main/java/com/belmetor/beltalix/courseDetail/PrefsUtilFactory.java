package com.belmetor.beltalix.courseDetail;

import android.content.ComponentCallbacks;

import e.a.a.a.g_2;

import app.prefs.AppPreferences;

import n.q.b.a_2;
import n.q.c.l_2;
import n.q.c.u_2;

// Resolves the preferences from the dependency container of the given component
public final class PrefsUtilFactory extends l_2 implements a_2 {
    /**
     * Component whose container supplies the preferences.
     */
    public final ComponentCallbacks callbacks;
    public final a_2 parameters2;

    public PrefsUtilFactory(
            ComponentCallbacks callbacks,
            String qualifier,
            e.a.a.h.a_2 parameters,
            a_2 parameters2) {
        super(0);
        this.callbacks = callbacks;
        this.parameters2 = parameters2;
    }

    @Override
    public final Object invoke() {
        // Asks for AppPreferences with an empty qualifier and the stored parameters2. Only
        // parameters2 from the constructor is used.
        return l.c.y.a_2.d0(callbacks).a.c(new g_2("", u_2.a(AppPreferences.class), null, parameters2));
    }
}
