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

/**
 * Fills the respect-point popup from stored user data, shows it, and logs the counter click.
 */
public final class RespectPointClickListener implements View.OnClickListener {
    public final CommunityMultiplePollActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        CommunityMultiplePollActivity communityMultiplePollActivity = this.activity;
        Dialog dialog = communityMultiplePollActivity.pointPopupDialog;
        // Every lookup goes through pointPopupDialog. If it is null, all views stay null and
        // nothing is filled or shown, but the event is still tracked.
        LinearLayout linearLayout2 = dialog != null ? (LinearLayout) dialog.findViewById(R.id.respect_point_main_layout) : null;
        Dialog dialog2 = communityMultiplePollActivity.pointPopupDialog;
        LinearLayout linearLayout3 = dialog2 != null ? (LinearLayout) dialog2.findViewById(R.id.respect_point_achieved_layout) : null;
        Dialog dialog3 = communityMultiplePollActivity.pointPopupDialog;
        TextView textView = dialog3 != null ? (TextView) dialog3.findViewById(R.id.respect_points) : null;
        Dialog dialog4 = communityMultiplePollActivity.pointPopupDialog;
        TextView textView2 = dialog4 != null ? (TextView) dialog4.findViewById(R.id.target_respect_point) : null;
        Dialog dialog5 = communityMultiplePollActivity.pointPopupDialog;
        TextView textView3 = dialog5 != null ? (TextView) dialog5.findViewById(R.id.count_more_left) : null;
        Dialog dialog6 = communityMultiplePollActivity.pointPopupDialog;
        ProgressBar progressBar = dialog6 != null ? (ProgressBar) dialog6.findViewById(R.id.respect_Point_progress) : null;
        int pollScore = 0;
        UserResponse userData = communityMultiplePollActivity.getPrefsUtil().getUserData();
        // Once the daily score reaches getDailyRpPoint, the achieved layout replaces the main one.
        // The counts below are filled only before that point.
        if ((userData != null ? userData.getDaily_poll_score() : 0) >= communityMultiplePollActivity.getPrefsUtil().getDailyRpPoint()) {
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.GONE);
            }
            if (linearLayout3 != null) {
                linearLayout3.setVisibility(View.VISIBLE);
            }
        } else {
            if (textView != null) {
                if (userData != null) {
                    pollScore = userData.getDaily_poll_score();
                }
                textView.setText(String.valueOf(pollScore));
            }
            if (textView2 != null) {
                textView2.setText(communityMultiplePollActivity.getPrefsUtil().getDailyRpPoint() + " pts");
            }
            if (!(userData == null || textView3 == null)) {
                // Integer division by 4 truncates. For example, a target of 40 and a score of 13
                // give 27 / 4 = 6 more.
                textView3.setText(((communityMultiplePollActivity.getPrefsUtil().getDailyRpPoint() - userData.getDaily_poll_score()) / 4) + " more");
            }
            if (progressBar != null) {
                UserResponse userData2 = communityMultiplePollActivity.getPrefsUtil().getUserData();
                // Progress is set to the raw daily score, not a percentage of the target.
                progressBar.setProgress(userData2 != null ? userData2.getDaily_poll_score() : 0);
            }
        }
        Dialog dialog7 = communityMultiplePollActivity.pointPopupDialog;
        if (dialog7 != null) {
            dialog7.show();
        }
        HashMap hashMap = new HashMap();
        CommunityMultiplePollActivity communityMultiplePollActivity2 = this.activity;
        UserResponse userData3 = communityMultiplePollActivity2.getPrefsUtil().getUserData();
        // This reports the user polls score, not the daily score. Without user data the value is
        // the string "null".
        hashMap.put("rp_score", String.valueOf(userData3 != null ? Integer.valueOf(userData3.getUser_polls_score()) : null));
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityMultiplePollActivity2, "RP_COUNTER_CLICKED", hashMap);
    }

    public RespectPointClickListener(CommunityMultiplePollActivity communityMultiplePollActivity) {
        this.activity = communityMultiplePollActivity;
    }
}
