/*
 * Opens the respect-points popup held by the comment activity and fills it from user data stored
 * in preferences. If the daily poll score has reached the daily target, the progress layout is
 * hidden and the achieved layout is shown. Otherwise the score, the target, a "more" count and the
 * progress bar are filled in. The popup is then shown if present, and an RP_COUNTER_CLICKED event
 * reports the user's overall poll score.
 */
package app.community.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommentActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

public final class RespectPointsClickListener implements View.OnClickListener {
    public final CommentActivity respectActivity;

    public RespectPointsClickListener(CommentActivity respectActivity) {
        this.respectActivity = respectActivity;
    }

    @Override
    public final void onClick(View p0) {
        // Every view lookup goes through pollPopup and yields null when there is no popup, and
        // each later use is null-checked, so the method still runs to the analytics event.
        LinearLayout respect_point_main_layout = respectActivity.pollPopup != null
                ? (LinearLayout) respectActivity.pollPopup.findViewById(R.id.respect_point_main_layout)
                : null;

        LinearLayout respect_achieved_layout = respectActivity.pollPopup != null
                ? (LinearLayout) respectActivity.pollPopup.findViewById(R.id.respect_point_achieved_layout)
                : null;

        TextView respect_points =
                respectActivity.pollPopup != null ? (TextView) respectActivity.pollPopup.findViewById(R.id.respect_points) : null;
        TextView target_respect_point =
                respectActivity.pollPopup != null ? (TextView) respectActivity.pollPopup.findViewById(R.id.target_respect_point) : null;
        TextView source =
                respectActivity.pollPopup != null ? (TextView) respectActivity.pollPopup.findViewById(R.id.count_more_left) : null;
        ProgressBar respect_points_progress =
                respectActivity.pollPopup != null ? (ProgressBar) respectActivity.pollPopup.findViewById(R.id.respect_Point_progress) : null;
        UserResponse userResponse = respectActivity.getPrefsUtil().getUserData();
        // Missing user data counts as a score of 0. For example, with a target of 20, a score of 0
        // shows the progress layout and a score of 20 or more shows the achieved layout.
        if ((userResponse != null ? userResponse.getDaily_poll_score() : 0) >= respectActivity.getPrefsUtil().getDailyRpPoint()) {
            if (respect_point_main_layout != null) {
                respect_point_main_layout.setVisibility(View.GONE);
            }
            if (respect_achieved_layout != null) {
                respect_achieved_layout.setVisibility(View.VISIBLE);
            }
        } else {
            if (respect_points != null) {
                respect_points.setText(String.valueOf(userResponse != null ? userResponse.getDaily_poll_score() : 0));
            }
            if (target_respect_point != null) {
                target_respect_point.setText(
                        respectActivity.getPrefsUtil().getDailyRpPoint() + " pts");
            }
            // The "more" text is set only when user data exists.
            if (userResponse != null) {
                if (source != null) {
                    // The remaining points are divided by 4 using integer division. For example, a
                    // target of 20 and a score of 6 give 14 / 4 = 3 more.
                    source.setText(
                            (respectActivity.getPrefsUtil().getDailyRpPoint() - userResponse.getDaily_poll_score()) / 4 + " more");
                }
            }

            if (respect_points_progress != null) {
                // The bar receives the raw daily score. Its maximum is not set here, so the score
                // is measured against whatever maximum the bar already has.
                UserResponse currentUser = respectActivity.getPrefsUtil().getUserData();
                respect_points_progress.setProgress(currentUser != null ? currentUser.getDaily_poll_score() : 0);
            }
        }

        if (respectActivity.pollPopup != null) {
            respectActivity.pollPopup.show();
        }

        HashMap<String, Object> map = new HashMap<>();
        UserResponse scoreUser = respectActivity.getPrefsUtil().getUserData();
        // This logs user_polls_score, a different field from the daily score used above. With no
        // user data, String.valueOf on the null Integer yields the text "null".
        map.put("rp_score", String.valueOf(scoreUser != null ? Integer.valueOf(scoreUser.getUser_polls_score()) : null));

        DeeplinkNudgeManager.INSTANCE.trackEvent(respectActivity, "RP_COUNTER_CLICKED", map);
    }
}
