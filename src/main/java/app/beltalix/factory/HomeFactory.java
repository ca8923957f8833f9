/*
 * Builds a new LiveChallengesPresenter on each invoke, pairing the Android context of the held
 * Koin scope with a LiveChallengeListener passed as the first parameter.
 */
package app.beltalix.factory;

import app.challenge.callbacks.LiveChallengeListener;
import app.challenge.listener.LiveChallengesPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HomeFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$challengeListener = (ParametersHolder) o;
            // A null holder is rejected here, before the listener is read.
            Intrinsics.checkNotNullParameter($dstr$challengeListener, "<name for destructuring parameter 0>");
            // Index 0 must be a LiveChallengeListener, or the cast throws ClassCastException.
            LiveChallengeListener challengeListener = (LiveChallengeListener) $dstr$challengeListener.get(0);
            return new LiveChallengesPresenter(ModuleExtKt.androidContext(provider), challengeListener);
        }
        public HomeFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
