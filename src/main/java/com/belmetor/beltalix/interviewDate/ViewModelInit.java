/*
 * A Function0 used as the Lazy initializer for InterviewDate's view model: each invoke fetches the
 * Koin instance for the stored component and resolves InterviewDateContract with no qualifier. The
 * stored paramsProvider is passed along, so the definition receives whatever parameters it yields
 * at that moment.
 */
package com.belmetor.beltalix.interviewDate;

import android.content.ComponentCallbacks;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.interviewdate.view.InterviewDateContract;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

public final class ViewModelInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 paramsProvider;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(InterviewDateContract.class), null, this.paramsProvider);
    }

    /**
     * qualifier and koinParamsHolder are accepted but not kept; only the component and the params
     * provider are used.
     */
    public ViewModelInit(ComponentCallbacks callbacks, String qualifier, Scope koinParamsHolder, Function0 paramsProvider) {
        super(0);
        this.callbacks = callbacks;
        this.paramsProvider = paramsProvider;
    }
}
