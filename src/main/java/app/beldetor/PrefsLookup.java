package app.beldetor;

import app.data.AppPreferences;

import e.a.a.a.g_2;
import e.a.a.c;

import n.q.c.l_2;
import n.q.c.u_2;

public final class PrefsLookup extends l_2 implements n.q.b.a_2 {
    public final e.a.e.a_2 koinComponent;
    public final n.q.b.a_2 parameters;

    @Override
    public final Object invoke() {
        c koin = this.koinComponent.getKoin();
        n.q.b.a_2 parameters = this.parameters;
        return koin.a.c(new g_2("", u_2.a(AppPreferences.class), null, parameters));
    }

    /**
     * qualifier and scope are not stored. invoke always resolves AppPreferences from the
     * component's koin with its own fixed arguments.
     */
    public PrefsLookup(e.a.e.a_2 koinComponent, String qualifier, e.a.a.h.a_2 scope, n.q.b.a_2 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.parameters = parameters;
    }
}
