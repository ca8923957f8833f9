/*
 * Builds a new FillBlankPresenter on each invoke from the Android context of the held Koin scope
 * and a FillBlankView passed as the first parameter.
 */
package app.beltalix.factory;

import app.fillblank.contract.FillBlankView;
import app.fillblank.FillBlankPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ApplyFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$view = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$view, "<name for destructuring parameter 0>");
            // get(0) reads the first passed value, and a value that is not a FillBlankView makes
            // this cast throw ClassCastException.
            FillBlankView view = (FillBlankView) $dstr$view.get(0);
            return new FillBlankPresenter(ModuleExtKt.androidContext(provider),view);
        }
        public ApplyFactory(Scope provider){
            // Arity 1 matches the single ParametersHolder that invoke takes.
            super(1);
            this.provider=provider;
        }
    }
