/*
 * Handles a click on the Jaipur location chip. It writes "Jaipur" and its location event name into
 * the shared Ref holders, reports the city through trackCallHr when a detail tracker exists, and
 * then sends the event through trackJobDetailEvent. Any code holding the same refs sees these
 * values afterwards.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.jobdetail.view.JobDetailTracker;
import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import kotlin.jvm.internal.Ref;

public final class JaipurFilterClickListener implements View.OnClickListener {

   public final Ref.ObjectRef city;
   public final Ref.ObjectRef event;
   public final JobDetailActivity activity;

   public JaipurFilterClickListener(Ref.ObjectRef city, Ref.ObjectRef event, JobDetailActivity activity) {
      this.city = city;
      this.event = event;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Ref.ObjectRef city = this.city;
      Ref.ObjectRef event = this.event;
      JobDetailActivity this$0 = this.activity;
      // Both refs are written before either report, so the calls read the values of this click.
      city.element = "Jaipur";
      event.element = "JOB_SEARCH_BY_LOCATION_JAIPUR_CLICKED";
      JobDetailTracker detailViewModel = this$0.getDetailViewModel();
      if (detailViewModel != null) {
         detailViewModel.trackCallHr((String) city.element);
      }
      // This sits outside the null check, so the event is sent even without a tracker.
      ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, this$0, (String) event.element);
   }
}
