package app.beltalix.factory;

import app.brinotia.view.BrinoTiaView;
import app.brinotia.BrinoTiaPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a new BrinoTiaPresenter on every invoke, and nothing is reused between calls.
 */
public final class FeedFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$listener = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$listener, "<name for destructuring parameter 0>");
            // The value from a() must be a BrinoTiaView, or the cast throws
            // ClassCastException.
            BrinoTiaView listener = (BrinoTiaView) $dstr$listener.get(0);
            return new BrinoTiaPresenter(ModuleExtKt.androidContext(provider),listener);
        }

        public FeedFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
