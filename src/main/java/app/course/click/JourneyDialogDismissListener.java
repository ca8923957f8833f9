/*
 * Closes the activity's interview dialog on click by calling dismiss on the interviewDialog field
 * directly, so that dialog must already exist before this listener can fire.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

/**
 * Dismisses the interview dialog of JourneyCourseDetailActivity.
 */
public final class JourneyDialogDismissListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;

    public JourneyDialogDismissListener(JourneyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.interviewDialog.dismiss();
    }
}
