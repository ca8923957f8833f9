package app.halloffame.friend;

import android.content.Context;

import app.friends.view.FriendsListView;
import app.friends.view.FriendsView;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.data.model.Friend;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Loads placed friends for a FriendsListView, running its coroutines on the main thread under its
 * own Job.
 */
public final class FriendPresenter implements FriendsView, e.a.e.a_2, CoroutineScope {
    public ArrayList<Friend> friends;
    public final Context context;
    public FriendsListView view;
    public final Lazy dataSource;
    public boolean active;
    public Job job;
    public final CoroutineScope scope;

    public FriendPresenter(Context context, FriendsListView friendsListView) {
        this.context = context;
        this.view = friendsListView;
        e.a.a.e.b parameters = e.a.a.e.b.a;
        this.dataSource = l.c.y.a_2.q0(new DataSourceLoader(this, "", null, parameters));
        // Stays true until the first refresh; hasFriends reports this flag, not the list contents.
        this.active = true;
        this.job = l.c.y.a_2.e(null, 1, null);
        // Must come after job is assigned, because getCoroutineContext reads it.
        this.scope = l.c.y.a_2.d(getCoroutineContext());
    }

    // Resolves the lazily injected preferences of the given presenter
    public static final AppPreferences getDataSource(FriendPresenter friendPresenter) {
        return (AppPreferences) friendPresenter.dataSource.getValue();
    }

    @Override
    public boolean hasFriends() {
        return this.active;
    }

    @Override
    public void onDone() {
        l.c.y.a_2.y(this.job, null, 1, null);
        // The view is null from here on; anything that touches it later has to allow for that.
        this.view = null;
    }

    @Override
    public void refreshFriends() {
        l.c.y.a_2.p0(this.scope, null, null, new GetPlacedFriendsCoroutine(this, null), 3, null);
        // Cleared right after the launch, before the coroutine has finished.
        this.active = false;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(this.job);
    }

    @Override
    public e.a.a.c getKoin() {
        return l.c.y.a_2.c0();
    }
}
