package app.beltalix.factory;

import app.community.view.CommunityFeedView;
import app.community.presenter.CommunityPostPresenter;

/**
 * Builds a new CommunityPostPresenter on every invoke, and nothing is reused between calls.
 */
public final class SettingsFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$view = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$view, "<name for destructuring parameter 0>");
            // The value from a() must be a CommunityFeedView, or the cast throws
            // ClassCastException.
            CommunityFeedView view = (CommunityFeedView) $dstr$view.a();
            return new CommunityPostPresenter(l.c.y.a_2.l(provider), view);
        }
        public SettingsFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
