/*
 * Handles the job choice in the multi-course dialog. It opens TrackPitchImageActivity, finishes
 * this activity and records "Multi-Course Enrolled" as the lead source. It then sends a
 * MULTICOURSE_WANT_JOB event with the course id, sets the NEED_JOB preference to true and
 * dismisses the dialog.
 */
package app.course.click;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import com.belmetor.beltalix.utils.TrackPitchImageActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

public final class MultiCourseEnrollClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;

    public MultiCourseEnrollClickListener(JourneyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HashMap properties = new HashMap();
        properties.put("courseid", this.activity.courseKey);
        this.activity.startActivity(new Intent(this.activity, TrackPitchImageActivity.class));
        // finish() only schedules the close, so the activity's fields and preferences stay usable
        // for the steps after it.
        this.activity.finish();
        this.activity.getPrefsUtil().setLeadSource("Multi-Course Enrolled");
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "MULTICOURSE_WANT_JOB", properties);
        AppPreferences prefsUtil = this.activity.getPrefsUtil();
        prefsUtil.putValue(prefsUtil.prefs, "NEED_JOB", Boolean.TRUE);
        Dialog dialog = this.activity.multiCourseDialog;
        dialog.dismiss();
    }
}
