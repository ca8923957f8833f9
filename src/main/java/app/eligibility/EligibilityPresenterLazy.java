package app.eligibility;

import app.prefs.AppPreferences;

import n.q.c.l_2;
import n.q.c.u_2;

/**
 * Supplies the AppPreferences instance for userRepository from the Koin container and passes
 * parameters along. The qualifier and the params holder are not kept.
 */
public final class EligibilityPresenterLazy extends l_2 implements n.q.b.a_2 {
    public final n.q.b.a_2 parameters;
    public final e.a.e.a_2 koinComponent;

    @Override
    public final Object invoke() {
        e.a.a.c kc = koinComponent.getKoin();
        n.q.b.a_2 function0 = this.parameters;
        e.a.a.a.g_2 beanDefinition = new e.a.a.a.g_2(
                "",
                u_2.a(AppPreferences.class),
                null,
                function0
        );
        Object obj = kc.a.c(beanDefinition);

        return obj;
    }

    public EligibilityPresenterLazy(e.a.e.a_2 component, String qualifier, e.a.a.h.a_2 koinParamsHolder, n.q.b.a_2 parameters) {
        super(0);

        this.koinComponent = component;
        this.parameters = parameters;
    }
}
