/*
 * Opens the weekly score screen for the mock interview score card. It then logs
 * WEEKLY_ASSESSMENTS_SCORE_CLICK with the stored user's id and course.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.profile.ProfileActivity;
import com.belmetor.beltalix.profile.scorecard.WeeklyModuleScoreActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class WeeklyScoreClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public WeeklyScoreClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(activity, WeeklyModuleScoreActivity.class);
        // The score card type is a fixed string, so this listener always opens the mock interview
        // scores.
        intent.putExtra("score_card_type", "Mock Interview Scores");
        activity.startActivity(intent);
        HashMap<String, Object> map = new HashMap<>();
        // userid and courseid come from two separate getUserResponse calls. Either one is put as
        // null when no response is stored.
        UserResponse response = activity.getPrefsUtil().getUserResponse();
        map.put("userid", ((response != null ? response.getUserid() : null)));
        UserResponse response2 = activity.getPrefsUtil().getUserResponse();
        map.put("courseid", ((response2 != null ? response2.getCourse() : null)));
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "WEEKLY_ASSESSMENTS_SCORE_CLICK", map);
    }
}
