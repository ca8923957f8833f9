/*
 * Handles a click on one fixed salary-band chip. It writes the band bounds into two shared IntRef
 * holders and the event name into a shared ObjectRef, then reports the band through
 * trackSalaryBand when a detail tracker exists, and the event through trackJobDetailEvent. Code
 * holding the same refs sees this band after the click.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.jobdetail.view.JobDetailTracker;
import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import kotlin.jvm.internal.Ref;

public final class SalaryRangeClickListener implements View.OnClickListener {
   public final Ref.IntRef salaryMin;
   public final Ref.IntRef salaryMax;
   public final Ref.ObjectRef event;
   public final JobDetailActivity activity;

   public SalaryRangeClickListener(Ref.IntRef salaryMin, Ref.IntRef salaryMax, Ref.ObjectRef event, JobDetailActivity activity) {
      this.salaryMin = salaryMin;
      this.salaryMax = salaryMax;
      this.event = event;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Ref.IntRef salaryMin = this.salaryMin;
      Ref.IntRef salaryMax = this.salaryMax;
      Ref.ObjectRef event = this.event;
      JobDetailActivity this$0 = this.activity;
      // The band is hard-coded: min 10000 and max 20000, so trackSalaryBand always receives
      // (10000, 20000) and the event name matches those bounds.
      salaryMin.element = 10000;
      salaryMax.element = 20000;
      event.element = "SALARY_10000_20000_CLICKED";
      JobDetailTracker detailViewModel = this$0.getDetailViewModel();
      if (detailViewModel != null) {
         // The values are read back from the refs that were just set, not taken from the literals.
         detailViewModel.trackSalaryBand(salaryMin.element, salaryMax.element);
      }
      // The event is sent even when the tracker is null.
      ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, this$0, (String) event.element);
   }
}
