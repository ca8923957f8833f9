package app.beltalix.factory;

import app.announcements.view.AnnouncementsView;
import app.announcements.AnnouncementsPresenter;

/**
 * Builds a new AnnouncementsPresenter on every invoke, and nothing is reused between calls.
 */
public final class PaymentFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$view = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$view, "<name for destructuring parameter 0>");
            // The value from a() must be an AnnouncementsView, or the cast throws
            // ClassCastException.
            AnnouncementsView view = (AnnouncementsView) $dstr$view.a();
            return new AnnouncementsPresenter(l.c.y.a_2.l(provider), view);
        }

        public PaymentFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
