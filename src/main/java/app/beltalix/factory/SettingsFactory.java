/*
 * Builds a new CommunityPostPresenter on each invoke from the held Koin scope's Android context
 * and a CommunityFeedView passed first.
 */
package app.beltalix.factory;

import app.community.view.CommunityFeedView;
import app.community.presenter.CommunityPostPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$view = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$view, "<name for destructuring parameter 0>");
            // Throws ClassCastException when the first passed value is not a CommunityFeedView.
            CommunityFeedView view = (CommunityFeedView) $dstr$view.get(0);
            // The Android context lookup throws if Koin was started without one.
            return new CommunityPostPresenter(ModuleExtKt.androidContext(provider), view);
        }
        public SettingsFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
