package app.community.presenter;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.google.android.play.core.install.InstallState;

import java.util.HashMap;

/**
 * Listens for in-app update install state and reacts to a single state code.
 */
public final class AppUpdateInstallStateListener implements j.j.a.g.a.d.a_2 {
    public final CommunityPostActivity activity;

    public AppUpdateInstallStateListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }

    @Override
    public final void a(Object obj) {
        CommunityPostActivity communityPostActivity = this.activity;
        InstallState installState = (InstallState) obj;
        int resultCode = CommunityPostActivity.resultCode;
        n.q.c.k_2.g(communityPostActivity, "this$0");
        n.q.c.k_2.g(installState, "state");
        // Every other state code is ignored.
        if (installState.c() == 11) {
            // Logged before the update manager is used. This means the event is recorded even when
            // a null field below throws.
            DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "InAppInstallCompleted", new HashMap());
            j.j.a.g.a.a.b appUpdateManager = communityPostActivity.appUpdateManager;
            if (appUpdateManager != null) {
                appUpdateManager.a();
                j.j.a.g.a.a.b appUpdateManager2 = communityPostActivity.appUpdateManager;
                if (appUpdateManager2 != null) {
                    j.j.a.g.a.d.a_2 listener = communityPostActivity.installListener;
                    if (listener != null) {
                        appUpdateManager2.e(listener);
                    } else {
                        // A missing listener or manager ends in throw null, which raises a
                        // NullPointerException.
                        n.q.c.k_2.p("installStateUpdatedListener");
                        throw null;
                    }
                } else {
                    n.q.c.k_2.p("appUpdateManager");
                    throw null;
                }
            } else {
                n.q.c.k_2.p("appUpdateManager");
                throw null;
            }
        }
    }
}
