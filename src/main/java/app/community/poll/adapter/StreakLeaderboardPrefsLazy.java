/*
 * Supplies AppPreferences on demand: invoke() asks the stored component's Koin container for an
 * AppPreferences instance and passes the stored parameters supplier along, so wrapping this object
 * in a Kotlin lazy defers that lookup until first use.
 */
package app.community.poll.adapter;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

// Lazily resolves AppPreferences through Koin for StreakLeaderboardAdapter.
public final class StreakLeaderboardPrefsLazy extends Lambda<Object> implements Function0<Object> {
    public final KoinComponent component;
    public final Function0 parameters;

    public StreakLeaderboardPrefsLazy(KoinComponent component, String name, Scope scope, Function0 parameters) {
        super(0);
        this.component = component;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The container is fetched on every call, and the null qualifier asks Koin for the
        // unqualified AppPreferences definition.
        Koin koin = component.getKoin();
        Function0 parameters = this.parameters;
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
    }
}
