package com.belmetor.beltalix.community;

import android.content.ComponentCallbacks;

import app.community.view.ProfileEditCallback;

import e.a.a.a.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the authority profile presenter from the dependency container on first use.
public final class ProfileViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks parameters;
    public final Function0 receiver;

    public ProfileViewModelProvider(ComponentCallbacks $receiver, String $qualifier, e.a.a.h.a_2 $parameters, Function0 function0) {
        // Arity zero, matching Function0.
        super(0);
        // The component passed as $receiver; the container lookup in invoke runs against it.
        this.parameters = $receiver;
        this.receiver = function0;
    }

    @Override
    public final Object invoke() {
        // Looks up ProfileEditCallback by its Kotlin class with an empty qualifier and hands
        // receiver on with the request.
        g_2 instanceProvider = new g_2("", Reflection.getOrCreateKotlinClass(ProfileEditCallback.class), null, this.receiver);
        return l.c.y.a_2.d0(this.parameters).a.c(instanceProvider);
    }
}
