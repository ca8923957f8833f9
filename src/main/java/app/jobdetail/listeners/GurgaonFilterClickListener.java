/*
 * Handles a click on the Gurgaon location chip. It writes "Gurgaon" and its location event name
 * into the shared Ref holders, hands the city to trackCallHr when a detail tracker exists, and
 * then sends the event through trackJobDetailEvent. Any holder of the same refs sees these values
 * afterwards.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.jobdetail.view.JobDetailTracker;
import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import kotlin.jvm.internal.Ref;

public final class GurgaonFilterClickListener implements View.OnClickListener {

   public final Ref.ObjectRef city;
   public final Ref.ObjectRef event;
   public final JobDetailActivity activity;

   public GurgaonFilterClickListener(Ref.ObjectRef city, Ref.ObjectRef event, JobDetailActivity activity) {
      this.city = city;
      this.event = event;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {

      Ref.ObjectRef city = this.city;
      Ref.ObjectRef event = this.event;
      JobDetailActivity this$0 = this.activity;
      // Setting both refs before reporting means each call reads the values of this click.
      city.element = "Gurgaon";
      event.element = "JOB_SEARCH_BY_LOCATION_GURGAON_CLICKED";
      JobDetailTracker detailViewModel = this$0.getDetailViewModel();
      if (detailViewModel != null) {
         detailViewModel.trackCallHr((String) city.element);
      }
      // This runs whether or not the tracker is null.
      ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, this$0, (String) event.element);
   }
}
