package app.beltalix.factory;

import app.audio.task.view.AudioTaskView;
import app.jobs.core.audiotask.AudioTaskPresenter;

/**
 * Each invoke returns a fresh AudioTaskPresenter wired to the stored provider.
 */
public final class ShortCourseFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$view = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$view, "<name for destructuring parameter 0>");
            // The value from a() must be an AudioTaskView, or ClassCastException follows.
            AudioTaskView view = (AudioTaskView) $dstr$view.a();
            return new AudioTaskPresenter(l.c.y.a_2.l(provider), view);
        }

        public ShortCourseFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
