/*
 * Handles a click on the job-prepare control. It sends a JOB_PREPARE_CLICK event whose properties
 * are the activity's slug, its tags and its new-tag and guaranteed-response-tag flags. It then
 * passes journeyCourseKey to trackPageView when a detail tracker exists.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.HashMap;

public final class PrepareJobClickListener implements View.OnClickListener {

   public final JobDetailActivity activity;

   public PrepareJobClickListener(JobDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {

      JobDetailActivity this$0 = this.activity;
      // A new map is built on each click, so every event carries the field values current at that
      // moment, which may be null.
      HashMap<String, Object> hashMap = new HashMap<>();
      hashMap.put("slug", this$0.slug);
      hashMap.put("tags", this$0.tags);
      hashMap.put("NewTag", this$0.showNewTag);
      hashMap.put("GuaranteedResponseTag", this$0.showGuaranteedTag);
      DeeplinkNudgeManager.INSTANCE.trackEvent(this$0, "JOB_PREPARE_CLICK", hashMap);
      JobDetailTracker detailViewModel = this$0.getDetailViewModel();
      // The event above is sent even when there is no tracker; only the page view depends on this
      // check.
      if (detailViewModel != null) {
         detailViewModel.trackPageView(this$0.journeyCourseKey);
      }
   }
}
