package app.jobs.tracking;

import app.prefs.AppPreferences;

import e.a.e.KoinComponent;

import n.q.b.Function0;
import n.q.c.Lambda;
import n.q.c.Reflection;

/**
 * Each invoke looks up AppPreferences in this component's Koin container using the stored
 * definition.
 */
public final class PresenterKoinProvider extends Lambda implements Function0 {
    public final KoinComponent $this_provider;
    public final Function0 $definition;

    @Override
    public final Object invoke() {
        return this.$this_provider.getKoin().a.c(new e.a.a.a.g_2("", Reflection.a(AppPreferences.class), null, this.$definition));
    }

    public PresenterKoinProvider(KoinComponent component, String qualifierName, e.a.a.h.a_2 parameters, Function0 definition) {
        super(0);
        this.$this_provider = component;
        this.$definition = definition;
    }
}
