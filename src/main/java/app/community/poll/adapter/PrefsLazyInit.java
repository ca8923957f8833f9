/*
 * Resolves AppPreferences from the Koin instance of the component given at construction, passing
 * along the optional parameter supplier each time invoke runs.
 */
package app.community.poll.adapter;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;

/**
 * Supplies the lazy AppPreferences for PostPollOptionAdapter through Koin.
 */
public final class PrefsLazyInit extends Lambda<AppPreferences> implements Function0<AppPreferences> {
    public final KoinComponent koinComponent;
    public final Function0<ParametersHolder> parameters;

    public PrefsLazyInit(KoinComponent koinComponent, String name, Scope scope, Function0<ParametersHolder> parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.parameters = parameters;
    }

    @Override
    public final AppPreferences invoke() {
        Koin koin = koinComponent.getKoin();
        Function0<ParametersHolder> params = this.parameters;
        // Looks up AppPreferences by class with no qualifier, so the default binding is returned.
        return (AppPreferences) koin.get(
                Reflection.getOrCreateKotlinClass(AppPreferences.class), null, params);
    }
}
