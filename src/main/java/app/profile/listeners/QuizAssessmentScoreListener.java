/*
 * Opens the score card detail screen for quiz assessments. It records the click in analytics with
 * the stored user's id and course.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.profile.ProfileActivity;
import com.belmetor.beltalix.profile.scorecard.ScoreCardDetailActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class QuizAssessmentScoreListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public QuizAssessmentScoreListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, ScoreCardDetailActivity.class);
        // Tags the launch with the score card type Quiz Assessments under the key score_card_type.
        intent.putExtra("score_card_type", "Quiz Assessments");
        // The screen is started before the event is built, so navigation does not wait on reading
        // the stored user.
        activity.startActivity(intent);
        HashMap<String, Object> map = new HashMap<>();
        UserResponse user = activity.getPrefsUtil().getUser();
        // With no stored user, userid and courseid are logged as null rather than left out;
        // HashMap accepts null values.
        map.put("userid", user != null ? user.getUserid() : null);
        UserResponse userForCourse = activity.getPrefsUtil().getUser();
        map.put("courseid", userForCourse != null ? userForCourse.getCourse() : null);
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "QUIZ_ASSESSMENTS_SCORE_CLICK", map);
    }
}
