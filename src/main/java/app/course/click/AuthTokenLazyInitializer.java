package app.course.click;

import app.prefs.AppPreferences;

// Resolves AppPreferences from Koin for the lazy delegate.
public final class AuthTokenLazyInitializer extends n.q.c.l_2 implements n.q.b.a_2 {
        public final e.a.e.a_2 $this_inject;
        public final n.q.b.a_2 $parameters;

        public AuthTokenLazyInitializer(e.a.e.a_2 koinComponent, String qualifier, e.a.a.h.a_2 koinParamsHolder, n.q.b.a_2 app) {
            super(0);
            this.$this_inject = koinComponent;
            this.$parameters = app;
        }

        @Override
        public final Object invoke() {
            // The container is fetched at invoke time, not in the constructor, so creating this
            // object needs no container.
            e.a.a.c koin = this.$this_inject.getKoin();
            n.q.b.a_2 parameters = this.$parameters;
            return koin.a.c(new e.a.a.a.g_2("", n.q.c.u_2.a(AppPreferences.class), null, parameters));
        }
    }
