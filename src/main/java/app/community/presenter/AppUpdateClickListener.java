/*
 * On click, shows a short toast, records an analytics event, closes the activity's update dialog
 * if one is open, and then asks the activity's AppUpdateManager to start a flexible in-app update
 * for the AppUpdateInfo given to the constructor. The dialog, the manager and the request code all
 * come from the activity and are read at click time.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.IntentSender;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class AppUpdateClickListener implements View.OnClickListener {

    public final CommunityPostActivity activity;
    public final AppUpdateInfo updateInfo;

    @Override
    public final void onClick(View view) {
        CommunityPostActivity activity = this.activity;
        AppUpdateInfo appUpdateInfo = this.updateInfo;
        try {
            // The toast and the event happen even if starting the
            // update fails.
            Toast.makeText(activity, "Updating app in background.", Toast.LENGTH_SHORT).show();
            DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "updatePopupBtnClicked", new HashMap<>());
            Dialog updateDialog = activity.appUpdateDialog;
            if (updateDialog != null) {
                updateDialog.dismiss();
            }
            // The manager is not null-checked, and only SendIntentException is caught, so the
            // activity must have set it before this click.
            AppUpdateManager appUpdateManager = activity.appUpdateManager;
            // A flexible update runs in the background; pageSize2 is the request
            // code the result returns under.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, activity.pageSize2);
        } catch (IntentSender.SendIntentException e) {
            // A failed start is only printed, and the dialog stays dismissed.
            e.printStackTrace();
        }
    }

    public AppUpdateClickListener(CommunityPostActivity communityPostActivity, AppUpdateInfo appUpdateInfo) {
        this.activity = communityPostActivity;
        this.updateInfo = appUpdateInfo;
    }
}
