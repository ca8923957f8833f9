/*
 * Builds a new JobDetailPresenter on each invoke from the held scope's Android context and a
 * JobDetailView passed as the first parameter.
 */
package app.beltalix.factory;

import app.jobdetail.view.JobDetailView;
import app.jobdetail.listeners.JobDetailPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SearchFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$listener = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$listener, "<name for destructuring parameter 0>");
            // Index 0 must be a JobDetailView, or this cast throws ClassCastException.
            JobDetailView listener = (JobDetailView) $dstr$listener.get(0);
            // The context is fetched anew from the stored scope on every call.
            return new JobDetailPresenter(ModuleExtKt.androidContext(provider),listener);
        }
        public SearchFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
