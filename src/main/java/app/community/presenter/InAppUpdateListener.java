/*
 * Receives the Play Core update check result for CommunityPostActivity. When an update is
 * available and the flexible flow is allowed, it shows an indefinite snackbar with an UPDATE
 * action and logs InAppUpdateAvailable. The action hands the same AppUpdateInfo to
 * InAppUpdateClickListener. In every other case it does nothing.
 */
package app.community.presenter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.HashMap;

public final class InAppUpdateListener implements OnSuccessListener {
    public final CommunityPostActivity activity;
    @Override
    public final void onSuccess(Object obj) {
        CommunityPostActivity communityPostActivity = this.activity;
        // The cast requires that this listener is only registered on a task whose result is an
        // AppUpdateInfo; any other result throws ClassCastException.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // Both checks must pass; an available update that does not allow the flexible type shows
        // nothing.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // LENGTH_INDEFINITE keeps the snackbar until it is acted on or dismissed.
            // The activity layout must contain snack_bar_container.
            Snackbar snackbar = Snackbar.make(communityPostActivity.findViewById(R.id.snack_bar_container), "Update is Available", Snackbar.LENGTH_INDEFINITE);
            snackbar.getView().setBackgroundColor(Color.parseColor("#223770"));
            // The action gets this appUpdateInfo so the update can be started from this check's
            // result.
            snackbar.setAction("UPDATE", new InAppUpdateClickListener(communityPostActivity, appUpdateInfo));
            int white = ContextCompat.getColor(communityPostActivity, R.color.white);
            ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(white);
            snackbar.show();
            // Logged only when the snackbar is shown, with no properties.
            DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "InAppUpdateAvailable", new HashMap<>());
        }
    }

    public InAppUpdateListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
