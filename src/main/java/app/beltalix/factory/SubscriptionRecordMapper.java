/*
 * Koin factory body producing a FriendPresenter from the Android context of the captured Scope and
 * a FriendsListView passed as the first resolution parameter.
 */
package app.beltalix.factory;

import app.halloffame.friend.FriendPresenter;
import app.friends.view.FriendsListView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SubscriptionRecordMapper extends Lambda<FriendPresenter> implements Function1<ParametersHolder, FriendPresenter> {
    public final Scope $provider;

    public SubscriptionRecordMapper(Scope scopeProvider) {
        // Arity 1 matches the one ParametersHolder argument that invoke receives.
        super(1);
        this.$provider = scopeProvider;
    }

    @Override
    public FriendPresenter invoke(ParametersHolder parametersHolder) {
        ParametersHolder parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(parametersHolder2, "<name for destructuring parameter 0>");
        // Resolution must supply a FriendsListView at index 0, otherwise the cast fails.
        return new FriendPresenter(ModuleExtKt.androidContext(this.$provider), (FriendsListView) parametersHolder2.get(0));
    }
}
