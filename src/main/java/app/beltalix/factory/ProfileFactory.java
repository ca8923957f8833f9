/*
 * Builds a new ChallengesPresenter on each invoke from the held scope's Android context and a
 * ChallengesView passed first.
 */
package app.beltalix.factory;

import app.challenge.callbacks.ChallengesView;
import app.challenge.listener.ChallengesPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$listener = (ParametersHolder) o;
            // A null holder fails here, before the cast.
            Intrinsics.checkNotNullParameter($dstr$listener, "<name for destructuring parameter 0>");
            // Index 0 must be a ChallengesView, or ClassCastException is thrown.
            ChallengesView listener = (ChallengesView) $dstr$listener.get(0);
            // The context is looked up anew on each call.
            return new ChallengesPresenter(ModuleExtKt.androidContext(provider),listener);
        }
        public ProfileFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
