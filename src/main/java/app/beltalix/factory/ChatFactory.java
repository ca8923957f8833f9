package app.beltalix.factory;

import app.payment.contract.PaymentView;
import app.jobs.core.payment.PaymentPresenter;

/**
 * Each invoke returns a fresh PaymentPresenter wired to the stored provider.
 */
public final class ChatFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$view = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$view, "<name for destructuring parameter 0>");
            // The value from a() must be a PaymentView, or ClassCastException follows.
            PaymentView view = (PaymentView) $dstr$view.a();
            return new PaymentPresenter(l.c.y.a_2.l(provider), view);
        }
        public ChatFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
