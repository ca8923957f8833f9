package com.belmetor.beltalix.faq;

import android.content.ComponentCallbacks;

import app.faq.contract.FaqDataSource;

import e.a.a.a.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import l.c.y.a_2;

// Resolves the FAQ presenter from the dependency container.
public final class FaqViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        // Each call does a fresh lookup of FaqDataSource, passing the stored parameters. The name
        // and scope given to the constructor are not kept.
        return a_2.d0(this.$this_viewModel).a.c(new g_2("", Reflection.getOrCreateKotlinClass(FaqDataSource.class), null, this.$parameters));
    }

    public FaqViewModelProvider(ComponentCallbacks $receiver, String name, e.a.a.h.a_2 scope, Function0 parameters) {
        // Arity 0, matching Function0.
        super(0);
        this.$this_viewModel = $receiver;
        this.$parameters = parameters;
    }
}
