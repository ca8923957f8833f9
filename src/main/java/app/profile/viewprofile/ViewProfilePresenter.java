package app.profile.viewprofile;

import android.content.Context;

import com.belmetor.beltalix.data.model.AuthTokenResponse;

import app.community.MediaUtil;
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

public final class ViewProfilePresenter implements ReloadableCallback, CoroutineScope, e.a.e.a_2 {
    public FriendActionCallback view;
    public String userId;
    public String mobile;
    public String userName;
    public Job job;
    public final Lazy lazyPrefs;
    public final CoroutineScope scope;

    public ViewProfilePresenter(Context context, FriendActionCallback friendActionCallback) {
        this.view = friendActionCallback;
        MediaUtil.getInstance();
        // Fields start as empty strings, never null; userName is not changed by reload.
        this.userId = "";
        this.mobile = "";
        this.userName = "";
        // job must be set before scope, since getCoroutineContext adds job to the main dispatcher.
        this.job = l.c.y.a_2.e(null, 1, null);
        e.a.a.e.b parameters = e.a.a.e.b.a;
        this.lazyPrefs = l.c.y.a_2.q0(new PrefsProvider(this, "", null, parameters));
        this.scope = l.c.y.a_2.d(getCoroutineContext());
    }

    @Override
    public final void onDone() {
        // Unlike the score presenters, this acts on the job first and clears the view afterwards.
        l.c.y.a_2.y(this.job, null, 1, null);
        this.view = null;
    }

    @Override
    public final void reload() {
        String str;
        String userid;
        String mobile2;
        AuthTokenResponse authTokenResponse = ((AppPreferences) this.lazyPrefs.getValue()).getAuthTokenResponse();
        String str2 = "";
        // A missing auth response or a null userid both leave userId as "".
        if (authTokenResponse != null && (userid = authTokenResponse.getUserid()) != null) {
            str = userid;
        } else {
            str = str2;
        }
        this.userId = str;
        AuthTokenResponse authTokenResponse2 = ((AppPreferences) this.lazyPrefs.getValue()).getAuthTokenResponse();
        // Same fallback for mobile: no auth response or a null mobile gives "".
        if (!(authTokenResponse2 == null || (mobile2 = authTokenResponse2.getMobile()) == null)) {
            str2 = mobile2;
        }
        this.mobile = str2;
        // userId and mobile are assigned before the coroutine is launched, so it starts with the
        // values just read.
        l.c.y.a_2.p0(this.scope, null, null, new GetUserInfoCoroutine(this, null), 3, null);
    }

    @Override
    public e.a.a.c getKoin() {
        return l.c.y.a_2.c0();
    }

    // Main dispatcher combined with this presenter's job
    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatchers = Dispatchers.a;
        return MainDispatcherLoader.dispatcher.plus(job);
    }
}
