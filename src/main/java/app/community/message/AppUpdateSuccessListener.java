/*
 * Offers a flexible in-app update once the Play Core update check succeeds. When the update is
 * available and flexible updates are allowed, it registers an InstallStateListener, wires the
 * activity's update dialog button to AutoUpdateClickListener, shows the dialog and logs the event.
 * Any other result does nothing.
 */
package app.community.message;

import android.app.Dialog;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityMessageListActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class AppUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final CommunityMessageListActivity activity;

    public AppUpdateSuccessListener(CommunityMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // The listener is stored in the activity before it is registered, because
            // InstallStateListener later unregisters whatever activity.updateListener holds.
            InstallStateListener listener = new InstallStateListener(activity);
            activity.updateListener = listener;
            activity.appUpdateManager.registerListener(listener);
            Dialog dialog = activity.updateDialog;
            if (dialog != null) {
                // The button and the show step are each skipped when updateDialog is null, so a
                // missing dialog only suppresses the prompt.
                LinearLayout updateButton = (LinearLayout) dialog.findViewById(R.id.auto_app_update_btn);
                if (updateButton != null) {
                    updateButton.setOnClickListener(new AutoUpdateClickListener(activity, updateInfo));
                }
            }
            Dialog shownDialog = activity.updateDialog;
            if (shownDialog != null) {
                shownDialog.show();
            }
            DeeplinkNudgeManager.INSTANCE.logEvent(activity, "updatePopupShown", new HashMap<>());
        }
    }
}
