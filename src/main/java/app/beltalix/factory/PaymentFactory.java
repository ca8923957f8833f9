/*
 * Builds a new AnnouncementsPresenter on each invoke from the held Koin scope's Android context
 * and an AnnouncementsView passed as the first parameter.
 */
package app.beltalix.factory;

import app.announcements.view.AnnouncementsView;
import app.announcements.AnnouncementsPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$view = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$view, "<name for destructuring parameter 0>");
            // The first passed value must be an AnnouncementsView, or this cast throws
            // ClassCastException.
            AnnouncementsView view = (AnnouncementsView) $dstr$view.get(0);
            return new AnnouncementsPresenter(ModuleExtKt.androidContext(provider), view);
        }

        /**
         * The scope is stored once here and read on each invoke.
         */
        public PaymentFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
