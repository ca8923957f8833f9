/*
 * Shows the daily respect-point popup held by the activity. If the user's daily poll score has
 * reached the daily target from preferences, it switches the popup to its achieved layout.
 * Otherwise it fills in the score, the target, a remaining count and a progress bar. It then shows
 * the popup and logs the total poll score.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.data.model.UserResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class RespectPointClickListener implements View.OnClickListener {
    public final CommunityMultiplePollActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        CommunityMultiplePollActivity communityMultiplePollActivity = this.activity;
        Dialog dialog = communityMultiplePollActivity.pointPopupDialog;
        // Every view is looked up inside pointPopupDialog and stays null when the dialog is null.
        // Each later write is guarded one by one.
        LinearLayout mainLayout = dialog != null ? (LinearLayout) dialog.findViewById(R.id.respect_point_main_layout) : null;
        LinearLayout achievedLayout = dialog != null ? (LinearLayout) dialog.findViewById(R.id.respect_point_achieved_layout) : null;
        TextView userPoint = dialog != null ? (TextView) dialog.findViewById(R.id.respect_points) : null;
        TextView targetPoint = dialog != null ? (TextView) dialog.findViewById(R.id.target_respect_point) : null;
        TextView pointLeft = dialog != null ? (TextView) dialog.findViewById(R.id.count_more_left) : null;
        ProgressBar progressBar = dialog != null ? (ProgressBar) dialog.findViewById(R.id.respect_Point_progress) : null;
        int pollScore = 0;
        UserResponse userData = communityMultiplePollActivity.getPrefsUtil().getUserData();
        // Missing user data counts as a score of 0. For example, a score of 40 against a target of
        // 40 takes the achieved branch.
        if ((userData != null ? userData.getDaily_poll_score() : 0) >= communityMultiplePollActivity.getPrefsUtil().getDailyRpPoint()) {
            if (mainLayout != null) {
                mainLayout.setVisibility(View.GONE);
            }
            if (achievedLayout != null) {
                achievedLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (userPoint != null) {
                if (userData != null) {
                    pollScore = userData.getDaily_poll_score();
                }
                userPoint.setText(String.valueOf(pollScore));
            }
            if (targetPoint != null) {
                targetPoint.setText(communityMultiplePollActivity.getPrefsUtil().getDailyRpPoint() + " pts");
            }
            if (!(userData == null || pointLeft == null)) {
                // Integer division truncates. With a target of 40 and a score of 20 this shows "5
                // more", and with 39 and 20 it shows "4 more".
                pointLeft.setText(((communityMultiplePollActivity.getPrefsUtil().getDailyRpPoint() - userData.getDaily_poll_score()) / 4) + " more");
            }
            if (progressBar != null) {
                UserResponse userData2 = communityMultiplePollActivity.getPrefsUtil().getUserData();
                // The bar gets the raw score, not a share of the target, so its fill depends on
                // the bar's maximum.
                progressBar.setProgress(userData2 != null ? userData2.getDaily_poll_score() : 0);
            }
        }
        if (communityMultiplePollActivity.pointPopupDialog != null) {
            communityMultiplePollActivity.pointPopupDialog.show();
        }
        HashMap hashMap = new HashMap();
        CommunityMultiplePollActivity communityMultiplePollActivity2 = this.activity;
        UserResponse userData3 = communityMultiplePollActivity2.getPrefsUtil().getUserData();
        // Uses the total poll score, a different field from the daily score. With no user data the
        // value is the string "null".
        hashMap.put("rp_score", String.valueOf(userData3 != null ? Integer.valueOf(userData3.getUser_polls_score()) : null));
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityMultiplePollActivity2, "RP_COUNTER_CLICKED", hashMap);
    }

    public RespectPointClickListener(CommunityMultiplePollActivity communityMultiplePollActivity) {
        this.activity = communityMultiplePollActivity;
    }
}
