/*
 * Supplier given to LazyKt.lazy that, when invoked, fetches AppPreferences from the component's
 * Koin container. The string and scope constructor arguments are discarded; only the component and
 * an optional parameters block are kept for the lookup.
 */
package app.community;

import app.prefs.AppPreferences;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

public final class PreferencesInitializer extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Function0 block;

    public PreferencesInitializer(KoinComponent koinComponent, String str, Scope koinParamsHolder, Function0 function0) {
        super(0);
        this.component = koinComponent;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        Koin koin = this.component.getKoin();
        Function0 function0 = this.block;
        // A null qualifier picks the unnamed definition, and a null block passes no parameters.
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, function0);
    }
}
