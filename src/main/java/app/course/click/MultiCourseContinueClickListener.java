/*
 * Click handler for the continue button of the multi-course dialog. It logs a click event carrying
 * the course key, asks the repository to show the title for that key, and then closes the dialog.
 */
package app.course.click;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import app.ui.callbacks2.CardActionCallbacks;

public final class MultiCourseContinueClickListener implements View.OnClickListener {

    public final JourneyCourseDetailActivity activity;
    public MultiCourseContinueClickListener(JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {

        HashMap<String, Object> hashMap = new HashMap<>();
        // The key goes into the event map as-is, so a null courseKey is stored as a null value.
        hashMap.put("courseid", this.activity.courseKey);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "MULTICOURSE_CONTINUE_CLICKED", hashMap);
        CardActionCallbacks courseRepository = this.activity.getCourseRepository();
        CardActionCallbacks cardActionCallbacks = courseRepository;
        if (courseRepository != null) {
            // String.valueOf turns a null courseKey into the text null rather than failing.
            cardActionCallbacks.showTitle(String.valueOf(this.activity.courseKey));
        }
        // The dialog is dismissed after tracking and the repository call, so it closes only once
        // those two calls return without an exception.
        Dialog dialog = this.activity.multiCourseDialog;
        dialog.dismiss();
    }
}
