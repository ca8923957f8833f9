package com.belmetor.beltalix.galteMex.adapter;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resolves AppPreferences from Koin when the lazy value is first read.
public final class KoinLazyInitializer extends Lambda implements Function0 {
    public final e.a.e.a_2 component;
    public final Function0 provider;

    @Override
    public final Object invoke() {
        // The lookup is keyed by the AppPreferences class and passes along the provider kept by
        // the constructor.
        return this.component.getKoin().a.c(new e.a.a.a.g_2("", n.q.c.u_2.a(AppPreferences.class), null, this.provider));
    }

    public KoinLazyInitializer(e.a.e.a_2 koinComponent, String str, e.a.a.h.a_2 koinParamsHolder, Function0 function0) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.component = koinComponent;
        this.provider = function0;
    }
}
