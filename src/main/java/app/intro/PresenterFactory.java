/*
 * Lazy initializer that asks the component's Koin container for an AppPreferences instance,
 * passing the stored definition as parameters. As the body of a kotlin Lazy it normally runs only
 * once for each presenter.
 */
package app.intro;

import org.koin.core.component.KoinComponent;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

public final class PresenterFactory extends Lambda implements Function0 {

    public final KoinComponent component;

    public final Function0 definition;

    public PresenterFactory(KoinComponent component, String name, Scope scope, Function0 definition) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.component = component;
        this.definition = definition;
    }

    @Override
    public final Object invoke() {
        Koin koin = component.getKoin();
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, definition);
    }
}
