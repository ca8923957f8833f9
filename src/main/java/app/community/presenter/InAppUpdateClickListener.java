/*
 * Handles a tap on an in-app update prompt by logging the tap and starting a Play Core flexible
 * update for the given update info.
 */
package app.community.presenter;

import android.content.IntentSender;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;

import app.analytics.DeeplinkNudgeManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import java.util.HashMap;

public final class InAppUpdateClickListener implements View.OnClickListener {
    public final CommunityPostActivity activity;
    public final AppUpdateInfo updateInfo;

    public InAppUpdateClickListener(CommunityPostActivity communityPostActivity, AppUpdateInfo appUpdateInfo) {
        this.activity = communityPostActivity;
        this.updateInfo = appUpdateInfo;
    }

    @Override
    public final void onClick(View view) {
        // The tap is logged before the flow starts, so it is counted even when starting the flow
        // fails.
        DeeplinkNudgeManager.INSTANCE.logEvent(this.activity, "InAppUpdateClicked", new HashMap<>());
        try {
            AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
            // A flexible update downloads in the background while the app stays usable; the
            // activity's pageSize2 value is the request code its result callback will see.
            appUpdateManager.startUpdateFlowForResult(this.updateInfo, AppUpdateType.FLEXIBLE, this.activity, this.activity.pageSize2);
        } catch (IntentSender.SendIntentException e) {
            // A failed launch is only printed; the user sees nothing and the click is otherwise
            // ignored.
            e.printStackTrace();
        }
    }
}
