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
public final class LikeListViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 paramsProvider;

    public LikeListViewModelProvider(ComponentCallbacks callbacks, String qualifier, Scope koinParamsHolder, Function0 paramsProvider) {
        // Arity zero, matching Function0.
        super(0);
        // The component passed as callbacks; the container lookup in invoke runs against it.
        this.callbacks = callbacks;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public final Object invoke() {
        // Looks up TextInputCallback by its Kotlin class with an empty qualifier and hands
        // paramsProvider on with the request.
        KClass instanceProvider = Reflection.getOrCreateKotlinClass(TextInputCallback.class);
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(instanceProvider, null, this.paramsProvider);
    }
}
