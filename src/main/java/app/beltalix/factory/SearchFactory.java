package app.beltalix.factory;

import app.jobdetail.view.JobDetailView;
import app.jobdetail.listeners.JobDetailPresenter;

/**
 * Each invoke returns a fresh JobDetailPresenter wired to the stored provider.
 */
public final class SearchFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$listener = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$listener, "<name for destructuring parameter 0>");
            // The value from a() must be a JobDetailView, or ClassCastException follows.
            JobDetailView listener = (JobDetailView) $dstr$listener.a();
            return new JobDetailPresenter(l.c.y.a_2.l(provider),listener);
        }
        public SearchFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
