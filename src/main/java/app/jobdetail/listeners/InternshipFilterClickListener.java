/*
 * Handles a click on the internship tag chip. It writes "internship" and "INTERNSHIP_CLICKED" into
 * the shared Ref holders, passes the tag to trackSearch when a detail tracker exists, and then
 * sends the event through trackJobDetailEvent. Other holders of these refs see the new values.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.jobdetail.view.JobDetailTracker;
import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import kotlin.jvm.internal.Ref;

public final class InternshipFilterClickListener implements View.OnClickListener {

   public final Ref.ObjectRef tag;
   public final Ref.ObjectRef event;
   public final JobDetailActivity activity;

   public InternshipFilterClickListener(Ref.ObjectRef tag, Ref.ObjectRef event, JobDetailActivity activity) {
      this.tag = tag;
      this.event = event;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {

      Ref.ObjectRef tag = this.tag;
      Ref.ObjectRef event = this.event;
      JobDetailActivity this$0 = this.activity;
      // The refs are set before reporting, so each call below reads this click's values.
      tag.element = "internship";
      event.element = "INTERNSHIP_CLICKED";
      JobDetailTracker detailViewModel = this$0.getDetailViewModel();
      if (detailViewModel != null) {
         detailViewModel.trackSearch((String) tag.element);
      }
      // The event is sent even without a tracker.
      ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, this$0, (String) event.element);
   }
}
