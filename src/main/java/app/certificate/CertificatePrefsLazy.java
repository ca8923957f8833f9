/*
 * Supplies the initializer that fetches AppPreferences from a component's Koin container.
 * CertificatePresenterImpl wraps it in Kotlin's lazy, so the lookup runs on the first
 * getRepository call and the result is reused afterwards.
 */
package app.certificate;

import app.prefs.AppPreferences;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Lazily resolves the {@link AppPreferences} instance from Koin.
 */
public final class CertificatePrefsLazy extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        Koin koin = component.getKoin();
        Function0 definitionParameters = parameters;
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, definitionParameters);
    }

    public CertificatePrefsLazy(KoinComponent component, String name, Scope qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.parameters = parameters;
    }
}
