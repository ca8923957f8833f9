package app.intro;

import e.a.a.a.g_2;
import e.a.e.KoinComponent;

import app.prefs.AppPreferences;

import n.q.b.Function0;
import n.q.c.Lambda;
import n.q.c.Reflection;

/**
 * Lazy initializer that resolves AppPreferences from the component's Koin container when invoked.
 */
public final class PresenterFactory extends Lambda implements Function0 {

    public final KoinComponent component;

    public final Function0 definition;

    public PresenterFactory(KoinComponent component, String name, e.a.a.h.a_2 scope, Function0 definition) {
        super(0);
        this.component = component;
        this.definition = definition;
    }

    @Override
    public final Object invoke() {
        e.a.a.c koin = component.getKoin();
        // The stored definition is passed along with the AppPreferences class.
        return koin.a.c(new g_2("", Reflection.getOrCreateKotlinClass(AppPreferences.class), null, definition));
    }
}
