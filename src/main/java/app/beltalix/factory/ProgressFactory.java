package app.beltalix.factory;

import app.resume.upload.ResumeUploadView;
import app.resume.UploadResumePresenter;

/**
 * Builds a new UploadResumePresenter on every invoke, and nothing is reused between calls.
 */
public final class ProgressFactory extends n.q.c.l_2 implements n.q.b.l_2 {
        public final e.a.c.a.a_2 provider;

        @Override
        public Object invoke(Object o) {
            e.a.a.e.a_2 $dstr$listener = (e.a.a.e.a_2) o;
            n.q.c.k_2.g($dstr$listener, "<name for destructuring parameter 0>");
            // The value from a() must be a ResumeUploadView, or the cast throws
            // ClassCastException.
            ResumeUploadView listener = (ResumeUploadView) $dstr$listener.a();
            return new UploadResumePresenter(l.c.y.a_2.l(provider), listener);
        }

        public ProgressFactory(e.a.c.a.a_2 provider){
            super(1);
            this.provider=provider;

        }
    }
