/*
 * Handles a tap on the track sticker's "get now" action. It opens the course detail for the stored
 * sticker course id when there is one, and then logs TRACK_STICKER_GET_NOW with the activity's
 * simple name and that course id.
 */
package app.courses;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.courses.CoursesActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class TrackStickerGetNowListener implements View.OnClickListener {

    public final CoursesActivity courseActivity;

    public TrackStickerGetNowListener(CoursesActivity courseActivity) {
        this.courseActivity = courseActivity;
    }

    @Override
    public final void onClick(View view) {

        Intrinsics.checkNotNullParameter(this.courseActivity, "this$0");
        // The detail screen opens only when a course id is stored; with null the tap still logs an
        // event.
        String ignore = courseActivity.getPrefsUtil().getStickerCourseId();
        if (ignore != null) {
            DeeplinkNudgeManager.INSTANCE.openCourseDetail(ignore, courseActivity);
        }
        HashMap eventProperties = new HashMap();
        eventProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CoursesActivity.class).getSimpleName());
        // The id is read from prefs a second time rather than reusing the local, so the logged
        // value may be null.
        eventProperties.put("COURSE_ID", courseActivity.getPrefsUtil().getStickerCourseId());
        DeeplinkNudgeManager.INSTANCE.trackEvent(courseActivity, "TRACK_STICKER_GET_NOW", eventProperties);

    }

}
