package app.beltalix.factory;

import app.fenrerix.contract.FenreRixFormView;
import app.fenrerix.FenreRixFormPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a new FenreRixFormPresenter on every invoke, handing it the stored provider through
 * l.
 */
public final class NotificationFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$listener = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$listener, "<name for destructuring parameter 0>");
            // The value from a() must be a FenreRixFormView, or the cast throws
            // ClassCastException at once.
            FenreRixFormView listener = (FenreRixFormView) $dstr$listener.get(0);
            return new FenreRixFormPresenter(ModuleExtKt.androidContext(provider), listener);
        }
        public NotificationFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
