/*
 * Pay-now handler for the blocked-track screen: it opens one of two payment links through the
 * deep-link manager, chosen by course id, and then logs a TRACK_PAY_NOW_BTN_CLICKED event with the
 * activity's class name and the course id.
 */
package app.learn;

import android.view.View;

import com.belmetor.beltalix.learn.BlockTrackUserActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class PayNowClickListener implements View.OnClickListener {
   public final String courseId;
   public final BlockTrackUserActivity activity;

   @Override
   public final void onClick(View view) {
      String courseId = this.courseId;
      BlockTrackUserActivity activity = this.activity;
      // A null course id throws here, before any link opens or any event is logged.
      Objects.requireNonNull(courseId);
      // The comparison ignores case, so "analyst" or "ANALYST" opens the first link; any other id,
      // including an empty one, opens the second.
      if (StringsKt.equals(courseId, "Analyst", true)) {
         DeeplinkNudgeManager.INSTANCE.openDeepLink(activity, "https://rzp.io/l/ANALYST_PAYMENT_LINK_ID");
      } else {
         DeeplinkNudgeManager.INSTANCE.openDeepLink(activity, "https://rzp.io/l/TRACK_PAYMENT_LINK_ID");
      }

      HashMap<String, Object> eventParams = new HashMap<>();
      // Reflection supplies the simple class name, here BlockTrackUserActivity.
      eventParams.put("ACTIVITY", ((ClassReference) Reflection.getOrCreateKotlinClass(BlockTrackUserActivity.class)).getSimpleName());
      eventParams.put("COURSE_ID", courseId);
      DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "TRACK_PAY_NOW_BTN_CLICKED", eventParams);
   }

   public PayNowClickListener(String courseId, BlockTrackUserActivity activity) {
      this.courseId = courseId;
      this.activity = activity;
   }
}
