/*
 * Starts the flexible update flow when the update dialog's button is tapped. It shows a toast,
 * logs the click, dismisses the dialog and then asks the activity's AppUpdateManager to start the
 * flow with updateRequestCode.
 */
package app.community.message;

import android.app.Dialog;
import android.content.IntentSender;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityMessageListActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class AutoUpdateClickListener implements View.OnClickListener {
    public final CommunityMessageListActivity activity;
    public final AppUpdateInfo updateInfo;

    public AutoUpdateClickListener(CommunityMessageListActivity activity, AppUpdateInfo updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    @Override
    public final void onClick(View v) {
        try {
            Toast.makeText(activity, "Updating app in background.", Toast.LENGTH_SHORT).show();
            DeeplinkNudgeManager.INSTANCE.logEvent(activity, "updatePopupBtnClicked", new HashMap<>());
            Dialog dialog = activity.updateDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // The request code lets the activity match the flow's result. If sending the intent
            // fails, the exception is only printed, so the toast and dismissal have already
            // happened.
            activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, activity, activity.updateRequestCode);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
