/*
 * A zero-argument function that, when invoked, looks up AppPreferences in the owner's Koin
 * container, passing a null qualifier and the stored parameter supplier; PollOptionAdapter wraps
 * it in a lazy so the lookup runs on first use.
 */
package app.community.poll.adapter;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class KoinPrefsProvider extends Lambda implements Function0 {
    public final KoinComponent $owner;
    public final Function0 $paramsProvider;

    public KoinPrefsProvider(KoinComponent owner, String name, Scope scope, Function0 paramsProvider) {
        super(0);
        this.$owner = owner;
        this.$paramsProvider = paramsProvider;
    }

    @Override
    public final Object invoke() {
        // The container is fetched at each invoke, not at construction, so Koin need only be
        // running by the first call.
        Koin koin = this.$owner.getKoin();
        Function0 paramsProvider = this.$paramsProvider;
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, paramsProvider);
    }
}
