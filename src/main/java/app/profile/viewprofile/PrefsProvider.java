package app.profile.viewprofile;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves AppPreferences through the component's getKoin() each time invoke runs; str and
 * koinParamsHolder are accepted but not stored.
 */
public final class PrefsProvider extends Lambda implements Function0 {
    public final e.a.e.a_2 koinComponent;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        e.a.a.c koin = this.koinComponent.getKoin();
        Function0 function0 = this.parameters;
        e.a.a.a.g_2 request = new e.a.a.a.g_2("", Reflection.a(AppPreferences.class), null, function0);
        return koin.a.c(request);
    }

    public PrefsProvider(e.a.e.a_2 koinComponent2, String str, e.a.a.h.a_2 koinParamsHolder, Function0 function0) {
        // super(0) declares a zero-argument lambda, matching Function0.
        super(0);
        this.koinComponent = koinComponent2;
        this.parameters = function0;
    }
}
