package app.beltalix.factory;

import app.challenge.callbacks.LiveChallengeListener;
import app.challenge.listener.LiveChallengesPresenter;

/**
 * Builds a new LiveChallengesPresenter on every invoke, handing it the stored provider through l.
 */
public final class HomeFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$challengeListener = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$challengeListener, "<name for destructuring parameter 0>");
            // The value from a() must be a LiveChallengeListener, or the cast throws
            // ClassCastException at once.
            LiveChallengeListener challengeListener = (LiveChallengeListener) $dstr$challengeListener.a();
            return new LiveChallengesPresenter(l.c.y.a_2.l(provider), challengeListener);
        }
        public HomeFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
