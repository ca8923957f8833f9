/*
 * Supplies the value for GalteMexAdapter's koinLazy. invoke asks the component's Koin container
 * for AppPreferences with no qualifier and passes along the stored parameter supplier.
 */
package com.belmetor.beltalix.galteMex.adapter;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

// Resolves AppPreferences from Koin when the lazy value is first read.
public final class KoinLazyInitializer extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Function0 provider;

    @Override
    public final Object invoke() {
        return this.component.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.provider);
    }

    /**
     * The qualifier and koinParamsHolder arguments are accepted but not stored.
     */
    public KoinLazyInitializer(KoinComponent component, String qualifier, Scope koinParamsHolder, Function0 provider) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.component = component;
        this.provider = provider;
    }
}
