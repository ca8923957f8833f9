/*
 * Wraps a Koin lookup as a Kotlin zero-argument function, so a kotlin.Lazy can defer fetching
 * AppPreferences until its value is first read.
 */
package app.challenges.adapter;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

/** Looks up the {@link AppPreferences} instance from Koin when first needed. */
public final class KoinLazyResolver extends Lambda implements Function0 {
    public final KoinComponent koinComponent;
    public final Function0 parametersFactory;

    public KoinLazyResolver(KoinComponent koinComponent, String qualifier, Scope parameters,
                            Function0 parametersFactory) {
        // Arity 0 matches Function0; the qualifier and scope arguments are not stored, so the
        // lookup uses no qualifier.
        super(0);
        this.koinComponent = koinComponent;
        this.parametersFactory = parametersFactory;
    }

    @Override
    public final Object invoke() {
        Koin koin = koinComponent.getKoin();
        Function0 parameters = parametersFactory;
        // Passes the stored parameters factory, which is null when built by ChallengesAdapter.
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
    }
}
