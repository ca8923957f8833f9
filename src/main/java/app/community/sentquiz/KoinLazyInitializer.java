package app.community.sentquiz;

import app.prefs.AppPreferences;

/**
 * Supplies the lazily created AppPreferences through the component's getKoin(); qualifier and
 * parameters are not kept.
 */
public final class KoinLazyInitializer extends n.q.c.l_2 implements n.q.b.a_2 {
    public final e.a.e.a_2 $component;
    public final n.q.b.a_2 $params;

    public KoinLazyInitializer(e.a.e.a_2 $component, String qualifier, e.a.a.h.a_2 parameters, n.q.b.a_2 $params) {
        super(0);
        this.$component = $component;
        this.$params = $params;
    }

    @Override
    public final Object invoke() {
        return this.$component.getKoin().a.c(new e.a.a.a.g_2("", n.q.c.u_2.a(AppPreferences.class), null, this.$params));
    }
}
