/*
 * Handles a click on the bank relationship-manager category chip. It writes "rmanager" and
 * "BANK_RELATIONSHIP_MANAGER_CLICKED" into the shared Ref holders, reports the category through
 * trackSocialMedia when a detail tracker exists, and then sends the event through
 * trackJobDetailEvent. Any code holding the same refs sees these values afterwards.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.jobdetail.view.JobDetailTracker;
import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import kotlin.jvm.internal.Ref;

public final class RelationshipManagerFilterClickListener implements View.OnClickListener {
   public final Ref.ObjectRef jobCategory;
   public final Ref.ObjectRef event;
   public final JobDetailActivity activity;

   public RelationshipManagerFilterClickListener(Ref.ObjectRef jobCategory, Ref.ObjectRef event, JobDetailActivity activity) {
      this.jobCategory = jobCategory;
      this.event = event;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {

      Ref.ObjectRef jobCategory = this.jobCategory;
      Ref.ObjectRef event = this.event;
      JobDetailActivity this$0 = this.activity;
      // Both refs are set before either report, so each call reads the values of this click.
      jobCategory.element = "rmanager";
      event.element = "BANK_RELATIONSHIP_MANAGER_CLICKED";
      JobDetailTracker detailViewModel = this$0.getDetailViewModel();
      if (detailViewModel != null) {
         detailViewModel.trackSocialMedia((String) jobCategory.element);
      }
      // This is outside the null check, so the event goes out even without a tracker.
      ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, this$0, (String) event.element);
   }
}
