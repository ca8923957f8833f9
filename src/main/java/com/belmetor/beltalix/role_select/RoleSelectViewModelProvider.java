package com.belmetor.beltalix.role_select;

import android.content.ComponentCallbacks;

import app.onboarding2.OnboardingView;

import e.a.a.a.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory that the Lazy in RoleSelectActivity invokes. It requests an OnboardingView and passes
 * the owner lambda along, so the instance is scoped to that owner.
 */
public final class RoleSelectViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Function0 $ownerProvider;

    @Override
    public final Object invoke() {
        return l.c.y.a_2.d0(this.$this_viewModel).a.c(new g_2("", Reflection.getOrCreateKotlinClass(OnboardingView.class), null, this.$ownerProvider));
    }

    public RoleSelectViewModelProvider(ComponentCallbacks callbacks, String key, e.a.a.h.a_2 qualifier, Function0 ownerProvider) {
        super(0);
        this.$this_viewModel = callbacks;
        this.$ownerProvider = ownerProvider;
    }
}
