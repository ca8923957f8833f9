/*
 * Presenter for the view-profile screen: reload copies the user's id and mobile from the stored
 * auth token, using empty strings when they are absent, then calls
 * ViewProfilePresenterKt.getUserInfo with this presenter. Preferences come lazily from Koin
 * through PrefsProvider, with this class as the KoinComponent that returns the global Koin.
 * Coroutines run in scope, whose context is the main dispatcher plus this presenter's job, so
 * onDone cancels them together and detaches the view.
 */
package app.profile.viewprofile;

import android.content.Context;

import com.belmetor.beltalix.data.model.AuthTokenResponse;

import app.community.JobServices;
import app.prefs.AppPreferences;
import app.friends.callbacks.FriendActionCallback;
import app.friends.callbacks.ReloadableCallback;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;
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

public final class ViewProfilePresenter implements ReloadableCallback, CoroutineScope, KoinComponent {
    /**
     * Set to null by onDone; any callback into the view after that must check for null first.
     */
    public FriendActionCallback view;
    public String userId;
    public String mobile;
    public String userName;
    public Job job;
    public final Lazy lazyPrefs;
    public final CoroutineScope scope;

    public ViewProfilePresenter(Context context, FriendActionCallback friendActionCallback) {
        this.view = friendActionCallback;
        if (JobServices.instance == null) JobServices.instance = new JobServices();
        this.userId = "";
        this.mobile = "";
        this.userName = "";
        // The job has no parent, and it must be assigned before scope is built because
        // getCoroutineContext reads it.
        this.job = JobKt.Job(null);
        Function0 parameters = null;
        this.lazyPrefs = LazyKt.lazy(new PrefsProvider(this, "", null, parameters));
        // CoroutineScope keeps the job already present in the context instead of adding one, so
        // cancelling job in onDone also cancels every coroutine launched in scope.
        this.scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
    }

    @Override
    public final void onDone() {
        this.job.cancel((CancellationException) null);
        this.view = null;
    }

    @Override
    public final void reload() {
        String str;
        String userid;
        String mobile2;
        AuthTokenResponse authTokenResponse = ((AppPreferences) this.lazyPrefs.getValue()).getAuthTokenResponse();
        String str2 = "";
        // A missing token and a missing user id both give an empty string; for example, a userid
        // of "42" sets userId to "42".
        if (authTokenResponse != null && (userid = authTokenResponse.getUserid()) != null) {
            str = userid;
        } else {
            str = str2;
        }
        this.userId = str;
        AuthTokenResponse authTokenResponse2 = ((AppPreferences) this.lazyPrefs.getValue()).getAuthTokenResponse();
        if (!(authTokenResponse2 == null || (mobile2 = authTokenResponse2.getMobile()) == null)) {
            str2 = mobile2;
        }
        this.mobile = str2;
        // Runs after userId and mobile are assigned, so getUserInfo sees the fresh values;
        // userName is not changed here.
        ViewProfilePresenterKt.getUserInfo(this);
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    // Main dispatcher combined with this presenter's job
    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        return MainDispatcherLoader.dispatcher.plus(job);
    }
}
