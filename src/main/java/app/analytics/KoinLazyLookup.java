package app.analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the AppPreferences instance from the Koin container on first access.
public  final class KoinLazyLookup extends Lambda implements Function0 {
    /**
     * The object whose getKoin() supplies the container on each invoke().
     */
    public final e.a.e.a_2 component;
    public final Function0 parametersProvider;

    @Override
    public final Object invoke() {
        // Resolves AppPreferences by class each time invoke() runs.
        e.a.a.c koin = this.component.getKoin();
        Function0 function0 = this.parametersProvider;
        return koin.a.c(new e.a.a.a.g_2("", Reflection.a(app.prefs.AppPreferences.class), null, function0));
    }

    /**
     * str and scope are not kept; the lookup always passes "" and null.
     */
    public KoinLazyLookup(e.a.e.a_2 component, String str, e.a.a.h.a_2 scope, Function0 parametersProvider) {
        // Arity 0 matches Function0.
        super(0);
        this.component = component;
        this.parametersProvider = parametersProvider;
    }
}
