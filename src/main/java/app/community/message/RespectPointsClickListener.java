/*
 * Shows the respect-points dialog with the user's daily poll score measured against the stored
 * target, then logs the click. Each dialog view is looked up only when the dialog exists, and each
 * update is skipped for views that are missing.
 */
package app.community.message;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class RespectPointsClickListener implements View.OnClickListener {
    public final CommunityUserMessageActivity activity;

    public RespectPointsClickListener(CommunityUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = activity.respectPointDialog;
        // With a null dialog, every view stays null, so the branch below changes nothing and only
        // the event is logged.
        LinearLayout mainLayout = dialog != null ? (LinearLayout) dialog.findViewById(R.id.respect_point_main_layout) : null;
        LinearLayout achievedLayout = dialog != null ? (LinearLayout) dialog.findViewById(R.id.respect_point_achieved_layout) : null;
        TextView pointsView = dialog != null ? (TextView) dialog.findViewById(R.id.respect_points) : null;
        TextView targetView = dialog != null ? (TextView) dialog.findViewById(R.id.target_respect_point) : null;
        TextView countLeftView = dialog != null ? (TextView) dialog.findViewById(R.id.count_more_left) : null;
        ProgressBar progressBar = dialog != null ? (ProgressBar) dialog.findViewById(R.id.respect_Point_progress) : null;
        UserResponse user = activity.getPrefsUtil().getUserResponse();
        // With no stored user, the score counts as 0. Example: score 120 and target 100 give 120
        // >= 100, so the achieved layout replaces the main layout. A target of 0 or less always
        // takes this branch.
        if ((user != null ? user.getDaily_poll_score() : 0) >= activity.getPrefsUtil().getTargetRespectPoints()) {
            // Target reached
            if (mainLayout != null) {
                mainLayout.setVisibility(View.GONE);
            }
            if (achievedLayout != null) {
                achievedLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (pointsView != null) {
                pointsView.setText(String.valueOf(user != null ? user.getDaily_poll_score() : 0));
            }
            if (targetView != null) {
                targetView.setText(activity.getPrefsUtil().getTargetRespectPoints() + " pts");
            }
            if (user != null && countLeftView != null) {
                // Integer division truncates. Example: target 100 and score 58 give (100 − 58) / 4
                // = 42 / 4 = 10, shown as "10 more". This line is skipped without a user, so the
                // earlier text stays.
                countLeftView.setText((activity.getPrefsUtil().getTargetRespectPoints() - user.getDaily_poll_score()) / 4 + " more");
            }
            if (progressBar != null) {
                UserResponse latestUser = activity.getPrefsUtil().getUserResponse();
                // The progress bar uses the raw daily score and does not scale it to the target.
                progressBar.setProgress(latestUser != null ? latestUser.getDaily_poll_score() : 0);
            }
        }
        Dialog shownDialog = activity.respectPointDialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
        HashMap<String, Object> map = new HashMap<>();
        UserResponse scoreUser = activity.getPrefsUtil().getUserResponse();
        // The logged value is the user's polls score, not the daily score. With no user, the
        // ternary yields a null Integer, and String.valueOf then gives the text "null".
        map.put("rp_score", String.valueOf(scoreUser != null ? Integer.valueOf(scoreUser.getUser_polls_score()) : null));
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "RP_COUNTER_CLICKED", map);
    }
}
