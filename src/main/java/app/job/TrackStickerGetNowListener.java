/*
 * Click handler for the track sticker's action: it opens the course detail for the course id
 * stored in prefs, then records "TRACK_STICKER_GET_NOW" with the activity's simple class name and
 * that course id.
 */
package app.job;

import android.view.View;

import com.belmetor.beltalix.job.JobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class TrackStickerGetNowListener implements View.OnClickListener {
    public TrackStickerGetNowListener(JobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        String courseId = activity.getPrefsUtil().getCourseId();
        // With no stored course id nothing opens, but the event below is still sent, with a null
        // COURSE_ID.
        if (courseId != null) {
            DeeplinkNudgeManager.INSTANCE.openCourseDetail(courseId, activity);
        }

        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName());
        eventProperties.put("COURSE_ID", activity.getPrefsUtil().getCourseId());
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity,  "TRACK_STICKER_GET_NOW", eventProperties);

    }

    public final JobActivity activity;

}
