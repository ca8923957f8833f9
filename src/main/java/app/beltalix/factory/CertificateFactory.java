package app.beltalix.factory;

import app.interview.view.InterviewSchedulePresenterView;
import app.interview.InterviewSchedulePresenter;

/**
 * Builds a new InterviewSchedulePresenter on every invoke, handing it the stored provider through
 * l.
 */
public final class CertificateFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$view = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$view, "<name for destructuring parameter 0>");
            // The value from a() must be an InterviewSchedulePresenterView, or the cast throws
            // ClassCastException.
            InterviewSchedulePresenterView view = (InterviewSchedulePresenterView) $dstr$view.a();
            return new InterviewSchedulePresenter(l.c.y.a_2.l(provider), view);
        }
        public CertificateFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
