/*
 * Serves as the zero-argument function that FAQActivity's Lazy calls to build its presenter:
 * invoke asks the Koin container reached through the stored ComponentCallbacks for a
 * FaqDataSource, with no qualifier and with the stored parameter supplier.
 */
package com.belmetor.beltalix.faq;

import android.content.ComponentCallbacks;

import app.faq.contract.FaqDataSource;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;


// Resolves the FAQ presenter from the dependency container.
public final class FaqViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_viewModel).get(Reflection.getOrCreateKotlinClass(FaqDataSource.class), null, this.$parameters);
    }

    public FaqViewModelProvider(ComponentCallbacks $receiver, String name, Scope scope, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$this_viewModel = $receiver;
        this.$parameters = parameters;
    }
}
