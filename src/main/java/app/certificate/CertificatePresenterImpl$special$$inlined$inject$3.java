package app.certificate;

import app.prefs.AppPreferences;

import e.a.a.Koin;
import e.a.e.KoinComponent;

import n.q.b.Function0;
import n.q.c.Lambda;
import n.q.c.Reflection;

/**
 * Lazily resolves the {@link AppPreferences} instance from Koin.
 */
public final class CertificatePresenterImpl$special$$inlined$inject$3 extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        // Koin is looked up from the component on every call, so the component must be able to
        // supply it whenever the value is first read.
        Koin koin = component.getKoin();
        Function0 definitionParameters = parameters;
        return koin.a.c(new e.a.a.a.g_2("", Reflection.a(AppPreferences.class), null, definitionParameters));
    }

    public CertificatePresenterImpl$special$$inlined$inject$3(KoinComponent component, String name, e.a.a.h.a_2 qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.parameters = parameters;
    }
}
