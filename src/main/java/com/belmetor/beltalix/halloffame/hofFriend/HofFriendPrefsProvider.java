package com.belmetor.beltalix.halloffame.hofFriend;

import android.content.ComponentCallbacks;

import app.prefs.AppPreferences;

import e.a.a.a.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HofFriendPrefsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return l.c.y.a_2.d0(componentCallbacks).a.c(new g_2("", Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.parameters));
    }

    public HofFriendPrefsProvider(ComponentCallbacks componentCallbacks, String name, e.a.a.h.a_2 scope, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.parameters = parameters;
    }
}
