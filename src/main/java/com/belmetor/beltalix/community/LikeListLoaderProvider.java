package com.belmetor.beltalix.community;

import android.content.ComponentCallbacks;

import app.community.view.TextInputCallback;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;
import kotlin.reflect.KClass;

// Resolves the like list presenter from the dependency container on first use.
public final class LikeListLoaderProvider extends Lambda implements Function0 {
    public final ComponentCallbacks parameters;
    public final Function0 receiver;

    public LikeListLoaderProvider(ComponentCallbacks $receiver, String $qualifier, Scope $parameters, Function0 function0) {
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
        KClass instanceProvider = Reflection.getOrCreateKotlinClass(TextInputCallback.class);
        return ComponentCallbackExtKt.getKoin(this.parameters).get(instanceProvider, null, this.receiver);
    }
}
