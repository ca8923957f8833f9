/*
 * Handles a click on the Noida location chip. It puts "Noida" and its location event name into the
 * shared Ref holders, reports the city with trackCallHr when a detail tracker is present, and then
 * sends the event through trackJobDetailEvent. The refs keep these values for any other code
 * holding them.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.jobdetail.view.JobDetailTracker;
import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import kotlin.jvm.internal.Ref;

public final class NoidaFilterClickListener implements View.OnClickListener {

   public final Ref.ObjectRef city;
   public final Ref.ObjectRef event;
   public final JobDetailActivity activity;

   public NoidaFilterClickListener(Ref.ObjectRef city, Ref.ObjectRef event, JobDetailActivity activity) {
      this.city = city;
      this.event = event;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Ref.ObjectRef city = this.city;
      Ref.ObjectRef event = this.event;
      JobDetailActivity this$0 = this.activity;
      // The refs are updated before reporting, so the calls below read this click's values.
      city.element = "Noida";
      event.element = "JOB_SEARCH_BY_LOCATION_NOIDA_CLICKED";
      JobDetailTracker detailViewModel = this$0.getDetailViewModel();
      if (detailViewModel != null) {
         detailViewModel.trackCallHr((String) city.element);
      }
      // The event is sent even when the tracker is null.
      ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, this$0, (String) event.element);
   }
}
