/*
 * Presenter that loads placed friends on a main-thread coroutine scope and reports to a
 * FriendsListView until it is released. The constructor creates a Job and a scope built on Main
 * plus that job; refreshFriends launches GetPlacedFriendsCoroutine in that scope, and onDone
 * cancels the job, stopping any running load, and drops the view. The active flag starts true and
 * is cleared by the first refresh, and hasFriends reports that flag. AppPreferences is resolved
 * lazily through Koin and read via getDataSource.
 */
package app.halloffame.friend;

import android.content.Context;

import app.friends.view.FriendsListView;
import app.friends.view.FriendsView;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.data.model.Friend;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class FriendPresenter implements FriendsView, KoinComponent, CoroutineScope {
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
        Function0 parameters = null;
        this.dataSource = LazyKt.lazy(new DataSourceLoader(this, "", null, parameters));
        this.active = true;
        // Must be assigned before the scope below, because getCoroutineContext reads this job and
        // the scope would otherwise be built from an unset field.
        this.job = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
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
        this.job.cancel((CancellationException) null);
        this.view = null;
    }

    @Override
    public void refreshFriends() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> GetPlacedFriendsCoroutineKt.GetPlacedFriendsCoroutine(this, (Continuation) c));
        // launch returns without waiting for the coroutine, so the flag is cleared right after
        // scheduling, not when loading finishes.
        this.active = false;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(this.job);
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
