/*
 * Handles a click on the apply-by-email control, working from state held on the JobDetailActivity.
 * When the city list has more than one entry, it opens the city selection dialog and gives its
 * submit card a CitySelectListener that carries the same HR email array. Otherwise it shows the
 * progress bar and reports the apply through the detail tracker straight away. In both cases it
 * then calls showCallDialog, with an event name chosen by isReviewedByF35.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import app.jobdetail.view.JobDetailTracker;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.List;

public final class ApplyHrEmailClickListener implements View.OnClickListener {

   public final JobDetailActivity activity;
   public final String[] hrEmails;

   public ApplyHrEmailClickListener(JobDetailActivity activity, String[] hrEmails) {
      this.activity = activity;
      this.hrEmails = hrEmails;
   }

   @Override
   public final void onClick(View view) {

      JobDetailActivity this$0 = this.activity;
      String[] hrEmails = this.hrEmails;
      List<String> list = this$0.cityList;
      // A null city list counts as zero cities, so it takes the direct apply path below, the same
      // as a list with one city.
      Integer cityCount = list != null ? list.size() : 0;
      if (cityCount.intValue() > 1) {
         Dialog dialog = this$0.citySelectDialog;
         dialog.show();
         ((CardView) this$0.citySelectDialog.findViewById(R.id.submitCity)).setOnClickListener(new CitySelectListener(this$0, hrEmails));
      } else {
         ((ProgressBar) this$0._$_findCachedViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
         JobDetailTracker detailViewModel = this$0.getDetailViewModel();
         if (detailViewModel != null) {
            // pendingActionCount picks both the HR email and the city, so hrEmails and a non-null
            // cityList must each have an entry at that index. A null city list sends null as the
            // city.
            int cityIndex = this$0.pendingActionCount;
            List<String> cities = this$0.cityList;
            detailViewModel.trackApplyDetail(this$0.userId, Integer.parseInt(this$0.jobId), hrEmails[cityIndex], this$0.userMobile, cities != null ? cities.get(cityIndex) : null, this$0.userName);
         }
      }
      // This runs after both branches, so the call dialog is shown even while the city dialog is
      // still waiting for a choice.
      if (this$0.isReviewedByF35) {
         this$0.showCallDialog("emailhr", "APPLYJOBCLICKEDF35");
      } else {
         this$0.showCallDialog("emailhr", "APPLYJOBCLICKED");
      }
   }
}
