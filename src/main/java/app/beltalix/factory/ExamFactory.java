package app.beltalix.factory;

import app.select.time.view.ClassroomSlotView;
import app.booking.mockcall.MockCallBookingPresenter;

/**
 * Builds a new MockCallBookingPresenter on every invoke, handing it the stored provider through l.
 */
public final class ExamFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$callbackView = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$callbackView, "<name for destructuring parameter 0>");
            // The value from a() must be a ClassroomSlotView, or the cast throws
            // ClassCastException.
            ClassroomSlotView callbackView = (ClassroomSlotView) $dstr$callbackView.a();
            return new MockCallBookingPresenter(l.c.y.a_2.l(provider), callbackView);
        }

        public ExamFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
