package app.beltalix.factory;

import app.onboarding.callback.OnboardAnswerListener;
import app.onboarding.OnboardQuestionPresenter;

/**
 * Builds a new OnboardQuestionPresenter on every invoke, handing it the stored provider through l.
 */
public final class ResumeFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;
        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$interviewCallback = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$interviewCallback, "<name for destructuring parameter 0>");
            // The value from a() must be an OnboardAnswerListener, or the cast throws
            // ClassCastException at once.
            OnboardAnswerListener interviewCallback = (OnboardAnswerListener) $dstr$interviewCallback.a();
            return new OnboardQuestionPresenter(l.c.y.a_2.l(provider),interviewCallback);
        }
        public ResumeFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;
        }
    }
