/*
 * Builds a new ContactListPresenter on each invoke from the held scope's Android context and an
 * InviteListView passed as the first parameter.
 */
package app.beltalix.factory;

import app.invite.view.InviteListView;
import app.contacts.listeners.ContactListPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class JobItemFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$inviteView = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$inviteView, "<name for destructuring parameter 0>");
            // The view comes from index 0, and a value of any other type throws ClassCastException
            // here.
            InviteListView inviteView = (InviteListView) $dstr$inviteView.get(0);
            // The presenter gets the context, not the scope, so it does not depend on the scope
            // after this call.
            return new ContactListPresenter(ModuleExtKt.androidContext(provider), inviteView);
        }

        public JobItemFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
