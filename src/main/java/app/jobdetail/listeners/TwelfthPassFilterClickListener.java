/*
 * Handles a click on the 12th-pass tag chip. It writes "12" and "12TH_PASS_CLICKED" into the
 * shared Ref holders, passes the tag to trackSourceScreen when a detail tracker exists, and then
 * sends the event through trackJobDetailEvent. Other code holding these refs sees the new values.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.jobdetail.view.JobDetailTracker;
import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import kotlin.jvm.internal.Ref;

public final class TwelfthPassFilterClickListener implements View.OnClickListener {

   public final Ref.ObjectRef tag;
   public final Ref.ObjectRef event;
   public final JobDetailActivity activity;

   public TwelfthPassFilterClickListener(Ref.ObjectRef tag, Ref.ObjectRef event, JobDetailActivity activity) {
      this.tag = tag;
      this.event = event;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {

      Ref.ObjectRef tag = this.tag;
      Ref.ObjectRef event = this.event;
      JobDetailActivity this$0 = this.activity;
      // The refs are assigned before reporting, so both calls below read this click's values.
      tag.element = "12";
      event.element = "12TH_PASS_CLICKED";
      JobDetailTracker detailViewModel = this$0.getDetailViewModel();
      if (detailViewModel != null) {
         detailViewModel.trackSourceScreen((String) tag.element);
      }
      // The event is sent even when no tracker was found.
      ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, this$0, (String) event.element);
   }
}
