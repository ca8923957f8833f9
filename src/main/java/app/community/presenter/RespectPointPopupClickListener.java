/*
 * Builds a new Dialog on each tap for the screening point target, stores it in the activity's
 * dialog field and shows it. The window is set to full width, content height and a transparent
 * background before any view is read. The screening poll score from stored user data is compared
 * with the interview target from preferences. At or above the target, the achieved layout replaces
 * the main one. Below it, the score, target, count left and a percentage progress are written.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

public final class RespectPointPopupClickListener implements View.OnClickListener {
    public final CommunityPostActivity activity;
    @Override
    public final void onClick(View view) {
        CommunityPostActivity communityPostActivity = this.activity;
        // Each tap assigns a new dialog to the shared field, so later code that reads
        // activity.dialog gets this one.
        communityPostActivity.dialog = new Dialog(communityPostActivity);
        Dialog dialog = communityPostActivity.dialog;
        if (dialog != null) {
            dialog.setContentView(R.layout.screening_poll_point_popup);
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
        LinearLayout mainLayOut = dialog != null ? (LinearLayout) dialog.findViewById(R.id.screening_respect_point_main_layout) : null;
        LinearLayout achievedLayout = dialog != null ? (LinearLayout) dialog.findViewById(R.id.screening_respect_point_achieved_layout) : null;
        TextView userPoint = dialog != null ? (TextView) dialog.findViewById(R.id.screening_respect_points) : null;
        TextView targetPoint = dialog != null ? (TextView) dialog.findViewById(R.id.screening_target_respect_point) : null;
        TextView pointLeft = dialog != null ? (TextView) dialog.findViewById(R.id.screening_count_more_left) : null;
        ProgressBar respectPointProgress = dialog != null ? (ProgressBar) dialog.findViewById(R.id.screening_respect_Point_progress) : null;
        UserResponse userData = communityPostActivity.getPrefsUtil().getUserData();
        // Missing user data counts as a score of 0. Example: score 100 with target 100 shows the
        // achieved layout.
        if ((userData != null ? userData.getScreening_poll_score() : 0) >= communityPostActivity.getPrefsUtil().getInterviewTargetPoint()) {
            if (mainLayOut != null) {
                mainLayOut.setVisibility(View.GONE);
            }
            if (achievedLayout != null) {
                achievedLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (userPoint != null) {
                userPoint.setText(String.valueOf(userData != null ? userData.getScreening_poll_score() : 0));
            }
            if (targetPoint != null) {
                targetPoint.setText(communityPostActivity.getPrefsUtil().getInterviewTargetPoint() + " pts");
            }
            if (!(userData == null || pointLeft == null)) {
                // The remaining gap is divided by 10 with integer division. Example: target 100
                // and score 35 give 65 / 10 = 6, shown as "6 more".
                pointLeft.setText(((communityPostActivity.getPrefsUtil().getInterviewTargetPoint() - userData.getScreening_poll_score()) / 10) + " more");
            }
            UserResponse userData2 = communityPostActivity.getPrefsUtil().getUserData();
            int screeningInterviewPoint = userData2 != null ? userData2.getScreening_poll_score() : 0;
            // Float division followed by truncation to int gives a percentage. Example: score 35
            // of target 200 gives 35.0 / 200 * 100 = 17.5, stored as 17.
            int pointPercentage = (int) ((float) screeningInterviewPoint / communityPostActivity.getPrefsUtil().getInterviewTargetPoint() * 100);
            if (respectPointProgress != null) {
                respectPointProgress.setProgress(pointPercentage);
            }
        }
        // Reads the activity field again rather than the local copy.
        if (communityPostActivity.dialog != null) {
            communityPostActivity.dialog.show();
        }
        new HashMap();
    }

    public RespectPointPopupClickListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
