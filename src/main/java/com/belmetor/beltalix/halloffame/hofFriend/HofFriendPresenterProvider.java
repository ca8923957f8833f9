package com.belmetor.beltalix.halloffame.hofFriend;

import android.content.ComponentCallbacks;

import app.friends.view.FriendsView;

import e.a.a.a.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HofFriendPresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return l.c.y.a_2.d0(componentCallbacks).a.c(new g_2("", Reflection.getOrCreateKotlinClass(FriendsView.class), null, this.parameters));
    }

    public HofFriendPresenterProvider(ComponentCallbacks componentCallbacks, String name, e.a.a.h.a_2 scope, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.parameters = parameters;
    }
}
