package app.beltalix.factory;

import app.ui.profile.ProfileScoreView;
import app.profile.listeners.ProfilePresenter;

/**
 * Builds a new ProfilePresenter on every invoke, and nothing is cached between calls.
 */
public final class WalletItemFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$listener = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$listener, "<name for destructuring parameter 0>");
            // The value from a() must be a ProfileScoreView, or the cast throws
            // ClassCastException.
            ProfileScoreView listener = (ProfileScoreView) $dstr$listener.a();
            return new ProfilePresenter(l.c.y.a_2.l(provider),listener);
        }
        public WalletItemFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
