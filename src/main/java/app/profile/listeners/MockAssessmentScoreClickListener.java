/*
 * Opens the scorecard screen for mock assessments and logs a click event carrying the stored
 * user's id and course.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.profile.ProfileActivity;
import com.belmetor.beltalix.profile.scorecard.MockAssessmentScoreActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class MockAssessmentScoreClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public MockAssessmentScoreClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        Intent intent = new Intent(activity, MockAssessmentScoreActivity.class);
        // The scorecard type is passed as the label text "Mock Assessments".
        intent.putExtra("score_card_type", "Mock Assessments");
        activity.startActivity(intent);
        HashMap<String, Object> map = new HashMap<>();
        UserResponse response = activity.getPrefsUtil().getUserResponse();
        // The cached user response is read once for each key; if it is missing, userid and
        // courseid go into the map as null rather than being left out.
        map.put("userid", response != null ? response.getUserid() : null);
        UserResponse courseResponse = activity.getPrefsUtil().getUserResponse();
        map.put("courseid", courseResponse != null ? courseResponse.getCourse() : null);
        // Tracking follows startActivity, so the event is sent while the new screen is only
        // queued.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MOCK_ASSESSMENTS_SCORE_CLICK", map);
    }
}
