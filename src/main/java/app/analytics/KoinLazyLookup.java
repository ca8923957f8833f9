/*
 * Supplies the function that LazyKt.lazy runs once in BottomNavController, looking up
 * AppPreferences through the given component's Koin.
 */
package app.analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

// Resolves the AppPreferences instance from the Koin container on first access.
public  final class KoinLazyLookup extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Function0 parametersProvider;

    @Override
    public final Object invoke() {
        Koin koin = this.component.getKoin();
        // No qualifier is passed. BottomNavController passes a null parametersProvider, so the
        // definition receives no parameters.
        return koin.get(Reflection.getOrCreateKotlinClass(app.prefs.AppPreferences.class), null, this.parametersProvider);
    }

    public KoinLazyLookup(KoinComponent component, String str, Scope scope, Function0 parametersProvider) {
        // Arity 0, matching Function0.
        super(0);
        this.component = component;
        this.parametersProvider = parametersProvider;
    }
}
