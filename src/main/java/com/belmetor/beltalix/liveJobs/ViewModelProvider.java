/*
 * Zero-argument function whose invoke looks up a LiveJobsViewModel in the Koin container reached
 * through the owner, so LazyKt.lazy can put off the lookup until first use.
 */
package com.belmetor.beltalix.liveJobs;

import android.content.ComponentCallbacks;

import common.LiveJobsViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Resolves the live jobs view model from the dependency container. */
final class ViewModelProvider extends Lambda implements Function0 {
    private final ComponentCallbacks owner;
    private final Function0 parameters;

    ViewModelProvider(ComponentCallbacks owner, String name, Scope qualifier,
                      Function0 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // No qualifier is used. The parameter function, which LiveJobsActivity passes as null,
        // goes to Koin unchanged.
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(LiveJobsViewModel.class), null, parameters);
    }
}
