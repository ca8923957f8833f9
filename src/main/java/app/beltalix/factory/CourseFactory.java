package app.beltalix.factory;

import app.timetable.shared.TimetableDataCallback;
import app.learn.koin.LearnKoinScope;

/**
 * Builds a new LearnKoinScope on every invoke, passing the stored provider through l first.
 */
public final class CourseFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$timetableCallback = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$timetableCallback, "<name for destructuring parameter 0>");
            // The value from a() must be a TimetableDataCallback, or the cast throws
            // ClassCastException.
            TimetableDataCallback timetableCallback = (TimetableDataCallback) $dstr$timetableCallback.a();
            return new LearnKoinScope(l.c.y.a_2.l(provider),timetableCallback);
        }
        public CourseFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
