/*
 * Opens the video assessment scorecard and then logs the click with the user id and course.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.profile.ProfileActivity;
import com.belmetor.beltalix.profile.scorecard.VideoMCQAssessmentActivity;

import app.analytics.AnalyticsHelpers;

import java.util.HashMap;

public final class VideoAssessmentClickListener implements View.OnClickListener {
    public final ProfileActivity profileActivity;

    @Override
    public final void onClick(View it) {

        Intent intent = new Intent(profileActivity, VideoMCQAssessmentActivity.class);
        // A fixed string tells the scorecard screen which score type to show.
        intent.putExtra("score_card_type", "Video Assessment Scores");
        // startActivity only queues the new screen, so the logging below still runs during this
        // click.
        profileActivity.startActivity(intent);

        HashMap<String, Object> score = new HashMap<>();

        // Preferences are read separately for each field, and a missing user response yields null
        // for that field.
        UserResponse userResponse = profileActivity.getPrefsUtil().getUserResponse();
        score.put("userid", userResponse != null ? userResponse.getUserid() : null);

        UserResponse userResponse2 = profileActivity.getPrefsUtil().getUserResponse();
        score.put("courseid", userResponse2 != null ? userResponse2.getCourse() : null);

        AnalyticsHelpers.INSTANCE.trackEvent(profileActivity, "VIDEO_ASSESSMENTS_SCORE_CLICK", score);

    }

    public VideoAssessmentClickListener(ProfileActivity profileActivity){
        this.profileActivity = profileActivity;
    }
}
