/*
 * Turns one call's parameters into a new InterviewSchedulePresenter, built from the held scope's
 * Android context and an InterviewSchedulePresenterView passed first.
 */
package app.beltalix.factory;

import app.interview.view.InterviewSchedulePresenterView;
import app.interview.InterviewSchedulePresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CertificateFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            // An argument that is not a ParametersHolder fails here with ClassCastException.
            ParametersHolder $dstr$view = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$view, "<name for destructuring parameter 0>");
            InterviewSchedulePresenterView view = (InterviewSchedulePresenterView) $dstr$view.get(0);
            // The context is looked up after the view cast, so a wrong view type fails before the
            // context is read.
            return new InterviewSchedulePresenter(ModuleExtKt.androidContext(provider), view);
        }
        public CertificateFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
