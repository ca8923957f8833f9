package app.beltalix.factory;

import app.fillblank.contract.FillBlankView;
import app.jobs.core.fillblank.FillBlankPresenter;

/**
 * Each invoke returns a fresh FillBlankPresenter wired to the stored provider.
 */
public final class ApplyFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$view = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$view, "<name for destructuring parameter 0>");
            // The value from a() must be a FillBlankView, or ClassCastException follows.
            FillBlankView view = (FillBlankView) $dstr$view.a();
            return new FillBlankPresenter(l.c.y.a_2.l(provider),view);
        }
        public ApplyFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
