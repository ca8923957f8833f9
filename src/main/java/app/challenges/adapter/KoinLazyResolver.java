package app.challenges.adapter;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Looks up the {@link AppPreferences} instance from Koin when first needed. */
public final class KoinLazyResolver extends Lambda implements Function0 {
    public final e.a.e.a_2 koinComponent;
    public final Function0 parametersFactory;

    public KoinLazyResolver(e.a.e.a_2 koinComponent, String qualifier, e.a.a.h.a_2 parameters,
                            Function0 parametersFactory) {
        super(0);
        this.koinComponent = koinComponent;
        this.parametersFactory = parametersFactory;
    }

    @Override
    public final Object invoke() {
        e.a.a.c koin = koinComponent.getKoin();
        Function0 parameters = parametersFactory;
        // Resolves AppPreferences with an empty qualifier, passing parametersFactory along.
        // ChallengesAdapter supplies e.a.a.e.b.a as that factory.
        return koin.a.c(new e.a.a.a.g_2("", Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters));
    }
}
