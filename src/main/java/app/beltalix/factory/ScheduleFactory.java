package app.beltalix.factory;

import app.unit.callback.CourseListView;
import app.beldetor.BeldeTorPresenter;

/**
 * Each invoke returns a fresh BeldeTorPresenter wired to the stored provider.
 */
public final class ScheduleFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$view = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$view, "<name for destructuring parameter 0>");
            // The value from a() must be a CourseListView, or ClassCastException follows.
            CourseListView view = (CourseListView) $dstr$view.a();
            return new BeldeTorPresenter(l.c.y.a_2.l(provider),view);
        }
        public ScheduleFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
