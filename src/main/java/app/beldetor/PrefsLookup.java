/*
 * Lazy initializer that the presenter's prefs delegate runs on first access. It resolves
 * AppPreferences from the Koin instance of the given component, with a null qualifier and the
 * stored parameters function, which the presenter passes as null.
 */
package app.beldetor;

import app.prefs.AppPreferences;

import org.koin.core.Koin;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class PrefsLookup extends Lambda implements Function0 {
    public final KoinComponent koinComponent;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        Koin koin = this.koinComponent.getKoin();
        Function0 parameters = this.parameters;
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
    }

    public PrefsLookup(KoinComponent koinComponent, String qualifier, Scope scope, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.parameters = parameters;
    }
}
