/*
 * Function with no arguments that asks the component's Koin container for AppPreferences each time
 * it is invoked. PlacementPresenter wraps it in a Lazy, so the lookup runs once, when the value is
 * first read.
 */
package app.jobs.tracking;

import app.prefs.AppPreferences;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PresenterKoinProvider extends Lambda implements Function0 {
    public final KoinComponent $this_provider;
    public final Function0 $definition;

    @Override
    public final Object invoke() {
        // No qualifier is given, so the unqualified AppPreferences definition is returned.
        return this.$this_provider.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.$definition);
    }

    public PresenterKoinProvider(KoinComponent component, String qualifierName, Scope parameters, Function0 definition) {
        super(0);
        this.$this_provider = component;
        this.$definition = definition;
    }
}
