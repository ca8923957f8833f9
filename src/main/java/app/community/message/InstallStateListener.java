/*
 * Watches the state of a flexible update download. It acts only on the DOWNLOADED state, which it
 * logs. It then calls completeUpdate to install the downloaded update and unregisters the listener
 * stored in activity.updateListener, which is this instance when AppUpdateSuccessListener
 * registered it. Every other status is ignored.
 */
package app.community.message;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityMessageListActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final CommunityMessageListActivity activity;

    public InstallStateListener(CommunityMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            DeeplinkNudgeManager.INSTANCE.logEvent(activity, "InAppUpdateCompleted", new HashMap<>());
            activity.appUpdateManager.completeUpdate();
            activity.appUpdateManager.unregisterListener(activity.updateListener);
        }
    }
}
