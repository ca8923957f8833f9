package com.belmetor.beltalix.community;

import android.content.ComponentCallbacks;

import app.jobs.core.community.view.LikeListCallback;

import e.a.a.a.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the like list presenter from the dependency container on first use.
public final class LikeListViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks parameters;
    public final Function0 receiver;

    public LikeListViewModelProvider(ComponentCallbacks $receiver, String $qualifier, e.a.a.h.a_2 $parameters, Function0 function0) {
        // Arity zero, matching Function0.
        super(0);
        // The component passed as $receiver; the container lookup in invoke runs against it.
        this.parameters = $receiver;
        this.receiver = function0;
    }

    @Override
    public final Object invoke() {
        // Looks up LikeListCallback by its Kotlin class with an empty qualifier and hands receiver
        // on with the request.
        g_2 instanceProvider = new g_2("", Reflection.getOrCreateKotlinClass(LikeListCallback.class), null, this.receiver);
        return l.c.y.a_2.d0(this.parameters).a.c(instanceProvider);
    }
}
