package app.beltalix.factory;

import app.halloffame.friend.FriendPresenter;
import app.friends.view.FriendsListView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory function that builds a FriendPresenter on each call from the captured provider and the
 * holder's view.
 */
public final class SubscriptionRecordMapper extends Lambda implements Function1<e.a.a.e.a_2, FriendPresenter> {
    public final e.a.c.a.a_2 $provider;

    public SubscriptionRecordMapper(e.a.c.a.a_2 scopeProvider) {
        super(1);
        this.$provider = scopeProvider;
    }

    @Override
    public FriendPresenter invoke(e.a.a.e.a_2 parametersHolder) {
        e.a.a.e.a_2 parametersHolder2 = parametersHolder;
        Intrinsics.g(parametersHolder2, "<name for destructuring parameter 0>");
        // The holder's a() value must be a FriendsListView, or this cast throws
        // ClassCastException.
        return new FriendPresenter(l.c.y.a_2.l(this.$provider), (FriendsListView) parametersHolder2.a());
    }
}
