package app.beltalix.factory;

import app.jobs.core.fenrerix.view.FenreRixFormView;
import app.jobs.core.fenrerix.FenreRixFormPresenter;

/**
 * Builds a new FenreRixFormPresenter on every invoke, handing it the stored provider through
 * l.
 */
public final class NotificationFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$listener = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$listener, "<name for destructuring parameter 0>");
            // The value from a() must be a FenreRixFormView, or the cast throws
            // ClassCastException at once.
            FenreRixFormView listener = (FenreRixFormView) $dstr$listener.a();
            return new FenreRixFormPresenter(l.c.y.a_2.l(provider), listener);
        }
        public NotificationFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
