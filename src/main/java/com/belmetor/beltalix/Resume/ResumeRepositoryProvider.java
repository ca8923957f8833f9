package com.belmetor.beltalix.Resume;

import android.content.ComponentCallbacks;

import app.resume.upload.ResumeUriCallback;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;
import kotlin.reflect.KClass;

// Resolves the resume upload presenter from the dependency container on first use.
public final class ResumeRepositoryProvider extends Lambda implements Function0 {
    public final ComponentCallbacks parameters;
    public final Function0 receiver;

    public ResumeRepositoryProvider(ComponentCallbacks $receiver, String $qualifier, Scope $parameters, Function0 function0) {
        // Arity zero, matching Function0.
        super(0);
        // The component passed as $receiver; the container lookup in invoke runs against it.
        this.parameters = $receiver;
        this.receiver = function0;
    }

    @Override
    public final Object invoke() {
        // Looks up ResumeUriCallback by its Kotlin class with an empty qualifier and hands
        // receiver on with the request.
        KClass instanceProvider = Reflection.getOrCreateKotlinClass(ResumeUriCallback.class);
        return ComponentCallbackExtKt.getKoin(this.parameters).get(instanceProvider, null, this.receiver);
    }
}
