/*
 * Fills in and shows the activity's existing progressDialog for the daily respect-point target. It
 * compares the user's daily poll score from stored user data with the daily target from
 * preferences. At or above the target, the achieved layout replaces the main layout. Below it, the
 * score, target, count left and bar progress are written. Then the dialog is shown and
 * RP_COUNTER_CLICKED is logged with the overall poll score. If progressDialog is null, every view
 * update and the show are skipped, but the event is still logged.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

public final class RespectCounterClickListener implements View.OnClickListener {
    public final CommunityPostActivity activity;
    @Override
    public final void onClick(View view) {
        CommunityPostActivity communityPostActivity = this.activity;
        Dialog progressDialog = communityPostActivity.progressDialog;
        // Every lookup yields null when progressDialog is null, and each later use is
        // null-checked.
        LinearLayout mainLayOut = progressDialog != null ? (LinearLayout) progressDialog.findViewById(R.id.respect_point_main_layout) : null;
        Dialog progressDialog2 = communityPostActivity.progressDialog;
        LinearLayout achievedLayout = progressDialog2 != null ? (LinearLayout) progressDialog2.findViewById(R.id.respect_point_achieved_layout) : null;
        Dialog progressDialog3 = communityPostActivity.progressDialog;
        TextView userPoint = progressDialog3 != null ? (TextView) progressDialog3.findViewById(R.id.respect_points) : null;
        Dialog progressDialog4 = communityPostActivity.progressDialog;
        TextView targetPoint = progressDialog4 != null ? (TextView) progressDialog4.findViewById(R.id.target_respect_point) : null;
        Dialog progressDialog5 = communityPostActivity.progressDialog;
        TextView pointLeft = progressDialog5 != null ? (TextView) progressDialog5.findViewById(R.id.count_more_left) : null;
        Dialog progressDialog6 = communityPostActivity.progressDialog;
        ProgressBar respectPointProgress = progressDialog6 != null ? (ProgressBar) progressDialog6.findViewById(R.id.respect_Point_progress) : null;
        UserResponse userData = communityPostActivity.getPrefsUtil().getUserData();
        // Missing user data counts as a score of 0. Example: score 40 with target 40 shows the
        // achieved layout, while 39 shows progress.
        if ((userData != null ? userData.getDaily_poll_score() : 0) >= communityPostActivity.getPrefsUtil().getDailyRpPoint()) {
            if (mainLayOut != null) {
                mainLayOut.setVisibility(View.GONE);
            }
            if (achievedLayout != null) {
                achievedLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (userPoint != null) {
                userPoint.setText(String.valueOf(userData != null ? userData.getDaily_poll_score() : 0));
            }
            if (targetPoint != null) {
                targetPoint.setText(communityPostActivity.getPrefsUtil().getDailyRpPoint() + " pts");
            }
            if (!(userData == null || pointLeft == null)) {
                // The remaining gap is divided by 4 with integer division. Example: target 100 and
                // score 58 give 42 / 4 = 10, shown as "10 more". Skipped when there is no user
                // data.
                pointLeft.setText(((communityPostActivity.getPrefsUtil().getDailyRpPoint() - userData.getDaily_poll_score()) / 4) + " more");
            }
            if (respectPointProgress != null) {
                UserResponse userData2 = communityPostActivity.getPrefsUtil().getUserData();
                // The raw daily score is set as progress, not a percentage.
                respectPointProgress.setProgress(userData2 != null ? userData2.getDaily_poll_score() : 0);
            }
        }
        Dialog progressDialog7 = communityPostActivity.progressDialog;
        if (progressDialog7 != null) {
            progressDialog7.show();
        }
        HashMap<String, Object> eventAndOptionProperties = new HashMap<>();
        UserResponse userData3 = communityPostActivity.getPrefsUtil().getUserData();
        // With no user data, String.valueOf receives a null Integer and the property becomes the
        // string "null".
        eventAndOptionProperties.put("rp_score", String.valueOf(userData3 != null ? Integer.valueOf(userData3.getUser_polls_score()) : null));
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "RP_COUNTER_CLICKED", eventAndOptionProperties);
    }

    public RespectCounterClickListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
