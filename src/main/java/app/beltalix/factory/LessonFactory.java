/*
 * Builds a new LearnPresenter on each invoke, as DashboardFactory does, but casts the first
 * parameter to LearnViewActions rather than LearnView.
 */
package app.beltalix.factory;

import app.learn.contract.LearnViewActions;
import app.learn.LearnPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LessonFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$view = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$view, "<name for destructuring parameter 0>");
            // Throws ClassCastException when index 0 is not a LearnViewActions.
            LearnViewActions view = (LearnViewActions) $dstr$view.get(0);
            // The Android context is fetched from the scope on each call.
            return new LearnPresenter(ModuleExtKt.androidContext(provider), view);
        }

        public LessonFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
