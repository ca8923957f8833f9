/*
 * Builds a new ProfilePresenter on each invoke from the held Koin scope's Android context and a
 * ProfileScoreView passed as the first parameter.
 */
package app.beltalix.factory;

import app.profile.listeners.ProfileContract.ProfileScoreView;
import app.profile.listeners.ProfilePresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletItemFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$listener = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$listener, "<name for destructuring parameter 0>");
            // Index 0 must hold a ProfileScoreView, or this cast throws ClassCastException before
            // the context is read.
            ProfileScoreView listener = (ProfileScoreView) $dstr$listener.get(0);
            // The context lookup throws if Koin holds no Android context.
            return new ProfilePresenter(ModuleExtKt.androidContext(provider),listener);
        }
        public WalletItemFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
