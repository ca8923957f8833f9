package app.beltalix.factory;

import app.learn.contract.LearnViewActions;
import app.learn.LearnPresenter2;

/**
 * Each invoke returns a fresh LearnPresenter2 wired to the stored provider.
 */
public final class LessonFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$view = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$view, "<name for destructuring parameter 0>");
            // The value from a() must be a LearnViewActions, or ClassCastException follows.
            LearnViewActions view = (LearnViewActions) $dstr$view.a();
            return new LearnPresenter2(l.c.y.a_2.l(provider), view);
        }

        public LessonFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
