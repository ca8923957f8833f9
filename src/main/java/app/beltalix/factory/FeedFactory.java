package app.beltalix.factory;

import app.jobs.core.brinotia.view.BrinoTiaView;
import app.jobs.core.brinotia.BrinoTiaPresenter;

/**
 * Builds a new BrinoTiaPresenter on every invoke, and nothing is reused between calls.
 */
public final class FeedFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$listener = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$listener, "<name for destructuring parameter 0>");
            // The value from a() must be a BrinoTiaView, or the cast throws
            // ClassCastException.
            BrinoTiaView listener = (BrinoTiaView) $dstr$listener.a();
            return new BrinoTiaPresenter(l.c.y.a_2.l(provider),listener);
        }

        public FeedFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
