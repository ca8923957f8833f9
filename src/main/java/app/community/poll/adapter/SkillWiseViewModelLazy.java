package app.community.poll.adapter;

import app.prefs.AppPreferences;

/**
 * invoke resolves AppPreferences through the component's getKoin(). The str and koinParamsHolder
 * arguments are accepted but never stored.
 */
public final class SkillWiseViewModelLazy extends n.q.c.l_2 implements n.q.b.a_2 {
    public final e.a.e.a_2 koinComponent;
    public final n.q.b.a_2 parameters;

    public SkillWiseViewModelLazy(e.a.e.a_2 koinComponent, String str, e.a.a.h.a_2 koinParamsHolder, n.q.b.a_2 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        e.a.a.c koin = this.koinComponent.getKoin();
        return koin.a.c(new e.a.a.a.g_2("", n.q.c.u_2.a(AppPreferences.class), null, this.parameters));
    }
}
