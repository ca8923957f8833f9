/*
 * Zero-argument function that fetches the AppPreferences instance from the Koin container of the
 * given component, passing on the parameter supplier; FriendPresenter wraps it in a Kotlin lazy,
 * so the lookup runs only on first access.
 */
package app.halloffame.friend;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class DataSourceLoader extends Lambda implements Function0 {
    public final KoinComponent koinComponent;
    public final Function0 parametersSupplier;

    public DataSourceLoader(KoinComponent koinComponent, String name, Scope paramsHolder, Function0 parametersSupplier) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
        super(0);
        this.koinComponent = koinComponent;
        this.parametersSupplier = parametersSupplier;
    }

    @Override
    public final Object invoke() {
        Koin koin = this.koinComponent.getKoin();
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.parametersSupplier);
    }
}
