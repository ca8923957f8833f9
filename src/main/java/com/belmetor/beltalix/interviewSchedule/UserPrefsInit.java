package com.belmetor.beltalix.interviewSchedule;

import android.content.ComponentCallbacks;

import e.a.a.a.g_2;

import app.prefs.AppPreferences;

import n.q.b.Function0;
import n.q.c.Lambda;
import n.q.c.Reflection;

/**
 * Lookup run through InterviewScheduleActivity's preferences Lazy. It resolves AppPreferences for
 * the component with paramsProvider; str and koinParamsHolder are not kept.
 */
public final class UserPrefsInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 paramsProvider;

    @Override
    public final Object invoke() {
        return l.c.y.a_2.d0(this.callbacks).a.c(new g_2("", Reflection.a(AppPreferences.class), null, this.paramsProvider));
    }

    public UserPrefsInit(ComponentCallbacks componentCallbacks, String str, e.a.a.h.a_2 koinParamsHolder, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.paramsProvider = function0;
    }

}
