package com.belmetor.beltalix.interviewDate;

import android.content.ComponentCallbacks;

import e.a.a.a.g_2;

import n.q.b.Function0;
import n.q.c.Lambda;
import n.q.c.Reflection;

import app.interviewdate.view.InterviewDateContract;

/**
 * Lookup run through InterviewDate's view model Lazy. It resolves an InterviewDateContract for the
 * given component and passes paramsProvider through.
 */
public final class ViewModelInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 paramsProvider;

    @Override
    public final Object invoke() {
        return l.c.y.a_2.d0(this.callbacks).a.c(new g_2("", Reflection.a(InterviewDateContract.class), null, this.paramsProvider));
    }

    /**
     * str and koinParamsHolder are accepted but not kept; only the component and the params
     * provider are used.
     */
    public ViewModelInit(ComponentCallbacks componentCallbacks, String str, e.a.a.h.a_2 koinParamsHolder, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.paramsProvider = function0;
    }
}
