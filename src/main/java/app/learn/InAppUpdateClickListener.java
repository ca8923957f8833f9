/*
 * Starts a flexible Play in-app update when clicked. It uses the AppUpdateInfo captured when the
 * listener was created and the activity's AppUpdateManager, and the result returns to the activity
 * under updateRequestCode.
 */
package app.learn;

import android.content.IntentSender;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.common.SharedCalls;

import com.belmetor.beltalix.learn.LearnActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateClickListener implements View.OnClickListener {
    public final LearnActivity activity;
    /**
     * Snapshot passed in at construction. The listener never refreshes it, so each click starts
     * the flow with this same object.
     */
    public final AppUpdateInfo appUpdateInfo;

    public InAppUpdateClickListener(LearnActivity activity, AppUpdateInfo appUpdateInfo) {
        this.activity = activity;
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    public final void onClick(View it) {
        LearnActivity activity = this.activity;
        AppUpdateInfo appUpdateInfo = this.appUpdateInfo;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The click is logged before the update is attempted, so it is counted even when the flow
        // fails to start.
        SharedCalls.logEventWithoutParams(DeeplinkNudgeManager.INSTANCE, activity, "InAppUpdateClicked");
        try {
            AppUpdateManager appUpdateManager = activity.appUpdateManager;
            if (appUpdateManager != null) {
                // The result returns to the activity
                // under updateRequestCode.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, activity.updateRequestCode);
            } else {
                // Throws when appUpdateManager was never assigned. That exception is not a
                // SendIntentException, so it escapes the catch below.
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        } catch (IntentSender.SendIntentException e) {
            // A failure to send the update intent is only printed, and the click then has no
            // visible effect.
            e.printStackTrace();
        }
    }
}
