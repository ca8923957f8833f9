/*
 * Handles closing the multicourse popup. It logs the close with the course key, shows the course
 * title through the repository when one exists, and dismisses the dialog last.
 */
package app.course.click;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.ui.callbacks2.CardActionCallbacks;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import java.util.HashMap;

/**
 * Closes the multicourse popup of JourneyCourseDetailActivity and tracks it.
 */
public final class JourneyMulticourseCloseListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;

    public JourneyMulticourseCloseListener(JourneyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HashMap<String, Object> multicourseMap = new HashMap<>();
        multicourseMap.put("courseid", activity.courseKey);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MULTICOURSE_CLOSE_POPUP", multicourseMap);

        CardActionCallbacks coursePage = activity.getCourseRepository();
        if (coursePage != null) {
            // String.valueOf turns a null courseKey into the text "null" rather than failing.
            coursePage.showTitle(String.valueOf(activity.courseKey));
        }

        // multiCourseDialog is dismissed without a null check, so it must exist whenever this
        // listener is attached.
        activity.multiCourseDialog.dismiss();
    }
}
