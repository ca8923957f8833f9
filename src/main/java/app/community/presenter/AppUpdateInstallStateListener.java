/*
 * Reacts to Play Core in-app update progress for CommunityPostActivity, which registers this
 * listener with its AppUpdateManager. Only the DOWNLOADED status is acted on: the event is
 * tracked, the update is completed, and the activity's installListener is unregistered so no
 * further states arrive. Other statuses, such as downloading or installing, pass through with no
 * effect.
 */
package app.community.presenter;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.google.android.play.core.install.InstallState;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class AppUpdateInstallStateListener implements InstallStateUpdatedListener {
    public final CommunityPostActivity activity;

    public AppUpdateInstallStateListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        CommunityPostActivity communityPostActivity = this.activity;
        InstallState installState = (InstallState) obj;
        Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
        Intrinsics.checkNotNullParameter(installState, "state");
        // States other than DOWNLOADED fall through without any call, so progress updates are
        // ignored.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "InAppInstallCompleted", new HashMap());
            AppUpdateManager appUpdateManager = communityPostActivity.appUpdateManager;
            if (appUpdateManager != null) {
                // completeUpdate asks Play Core to install the downloaded update; the listener is
                // then unregistered, reading appUpdateManager from the activity again.
                appUpdateManager.completeUpdate();
                AppUpdateManager appUpdateManager2 = communityPostActivity.appUpdateManager;
                if (appUpdateManager2 != null) {
                    InstallStateUpdatedListener listener = communityPostActivity.installListener;
                    if (listener != null) {
                        appUpdateManager2.unregisterListener(listener);
                    } else {
                        // A null installListener or appUpdateManager is treated as an unset Kotlin
                        // lateinit property and throws UninitializedPropertyAccessException; the
                        // tracking call has already run by then.
                        Intrinsics.throwUninitializedPropertyAccessException("installStateUpdatedListener");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        }
    }
}
