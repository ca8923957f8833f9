/*
 * Opens the journey course detail screen for the fixed key OnboardingRoles-Journey and then logs a
 * GoToTestClicked event with that same key as course_id.
 */
package app.courses.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class GoToTestClickListener implements View.OnClickListener {

    /**
     * Supplies the context for both the launch and the event, instead of the clicked view passed
     * to onClick.
     */
    public final View view;

    public GoToTestClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View it) {

        Intent intent = new Intent(view.getContext(), JourneyCourseDetailActivity.class);
        intent.putExtra("course_key", "OnboardingRoles-Journey");
        view.getContext().startActivity(intent);

        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", "OnboardingRoles-Journey");
        DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
        Context ctx = view.getContext();
        analytics.trackEvent(ctx, "GoToTestClicked", map);
    }
}
