/*
 * Sticker tap handler on the learn screen: it opens the course detail for the course id saved in
 * preferences, if there is one, and logs a TRACK_STICKER_GET_NOW event with the activity name and
 * that id.
 */
package app.learn;

import android.view.View;

import com.belmetor.beltalix.learn.LearnActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;
import kotlin.jvm.internal.Reflection;

public final class StickerClickListener implements View.OnClickListener {
   public final LearnActivity activity;

   @Override
   public final void onClick(View view) {
      LearnActivity activity = this.activity;
      String courseId = activity.getPrefsUtil().getCourseId();
      // With no saved course id nothing opens, but the event below is still logged, with a null
      // COURSE_ID.
      if (courseId != null) {
         DeeplinkNudgeManager.INSTANCE.openCourseDetail(courseId, activity);
      }

      HashMap<String, Object> eventParams = new HashMap<>();
      eventParams.put("ACTIVITY", Reflection.getOrCreateKotlinClass(LearnActivity.class).getSimpleName());
      eventParams.put("COURSE_ID", activity.getPrefsUtil().getCourseId());
      DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "TRACK_STICKER_GET_NOW", eventParams);
   }

   public StickerClickListener(LearnActivity activity) {
      this.activity = activity;
   }
}
