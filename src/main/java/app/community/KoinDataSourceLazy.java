/*
 * Resolves the AppPreferences binding from the Koin container of the given component each time
 * invoke runs. Wrapping it in a lazy gives a single lookup, and calling invoke directly gives a
 * fresh one.
 */
package app.community;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class KoinDataSourceLazy extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Function0 parameters;

    public KoinDataSourceLazy(KoinComponent component, String qual, Qualifier scope, Function0 function0) {
        super(0);
        this.component = component;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        Koin koin = this.component.getKoin();
        Function0 function0 = this.parameters;
        // A null qualifier selects the unqualified binding, and the parameter supplier passed in
        // may be null.
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, function0);
    }
}
