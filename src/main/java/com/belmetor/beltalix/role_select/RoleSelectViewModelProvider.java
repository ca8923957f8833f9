/*
 * Resolves the OnboardingView from the Koin container reachable through the given component, using
 * ownerProvider as the source of its definition parameters. Each invoke asks Koin again.
 * RoleSelectActivity wraps this in a lazy so that the lookup happens once, on first use.
 */
package com.belmetor.beltalix.role_select;

import android.content.ComponentCallbacks;

import app.onboarding2.OnboardingView;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

public final class RoleSelectViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Function0 $ownerProvider;

    @Override
    public final Object invoke() {
        // A null qualifier selects the unqualified OnboardingView definition.
        return ComponentCallbackExtKt.getKoin(this.$this_viewModel).get(Reflection.getOrCreateKotlinClass(OnboardingView.class), null, this.$ownerProvider);
    }

    public RoleSelectViewModelProvider(ComponentCallbacks callbacks, String key, Scope qualifier, Function0 ownerProvider) {
        super(0);
        this.$this_viewModel = callbacks;
        this.$ownerProvider = ownerProvider;
    }
}
