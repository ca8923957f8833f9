/*
 * InterviewScheduleActivity's constructor wraps this in LazyKt.lazy, so invoke runs only on the
 * first getViewModel() call, after construction. Each invoke fetches the Koin instance tied to the
 * stored component and asks for InterviewScheduleView with a null qualifier. The activity's
 * provider yields parametersOf(the activity), so the resolved view model receives the activity as
 * the callbacks for its results.
 */
package com.belmetor.beltalix.interviewSchedule;

import android.content.ComponentCallbacks;


import app.interview.view.InterviewScheduleView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

/**
 * Lookup run through InterviewScheduleActivity's view model Lazy. It resolves
 * InterviewScheduleView for the component with paramsProvider; qualifier and koinParamsHolder are
 * not kept.
 */
public final class ScheduleViewModelInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 paramsProvider;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(InterviewScheduleView.class), null, this.paramsProvider);
    }

    /**
     * super(0) declares the lambda as taking no arguments, matching Function0.
     */
    public ScheduleViewModelInit(ComponentCallbacks callbacks, String qualifier, Scope koinParamsHolder, Function0 paramsProvider) {
        super(0);
        this.callbacks = callbacks;
        this.paramsProvider = paramsProvider;
    }
}
