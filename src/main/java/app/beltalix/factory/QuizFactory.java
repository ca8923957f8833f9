package app.beltalix.factory;

import app.friends.callbacks.FriendActionCallback;
import app.profile.viewprofile.ViewProfilePresenter;

/**
 * Builds a new ViewProfilePresenter on every invoke, and nothing is reused between calls.
 */
public final class QuizFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$view = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$view, "<name for destructuring parameter 0>");
            // The value from a() must be a FriendActionCallback, or the cast throws
            // ClassCastException.
            FriendActionCallback view = (FriendActionCallback) $dstr$view.a();
           return new ViewProfilePresenter(l.c.y.a_2.l(provider), view);
        }

        public QuizFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
