/*
 * Handles a city choice in the job detail city dialog. If the activity's pending action count
 * still indexes into the HR email array, the apply detail is sent to the tracker with that email
 * and city. Otherwise a toast says the job is not available. The dialog is dismissed in both
 * cases.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.jobdetail.view.JobDetailTracker;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CitySelectListener implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final String[] hrEmails;

    public CitySelectListener(JobDetailActivity jobDetailActivity, String[] hrEmails) {
        this.activity = jobDetailActivity;
        this.hrEmails = hrEmails;
    }

    public final void onClick(View view) {
        JobDetailActivity jobDetailActivity = this.activity;
        String[] hrEmails = this.hrEmails;
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(hrEmails, "$hrEmails");
        // For example, with two emails, a count of 0 or 1 selects an entry, and a count of 2 shows
        // the toast.
        if (jobDetailActivity.pendingActionCount < hrEmails.length) {
            ((ProgressBar) jobDetailActivity._$_findCachedViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
            JobDetailTracker detailViewModel = jobDetailActivity.getDetailViewModel();
            if (detailViewModel != null) {
                String userId = jobDetailActivity.userId;
                int parseInt = Integer.parseInt(jobDetailActivity.jobId);
                int cityIndex = jobDetailActivity.pendingActionCount;
                String hrEmail = hrEmails[cityIndex];
                String userMobile = jobDetailActivity.userMobile;
                List<String> list = jobDetailActivity.cityList;
                // When present, cityList must hold an entry at the same index; a null list sends
                // null as the city.
                detailViewModel.trackApplyDetail(userId, parseInt, hrEmail, userMobile, list != null ? list.get(cityIndex) : null, jobDetailActivity.userName);
            }
        } else {
            Toast.makeText(jobDetailActivity, "Sorry! Job not available for this city", Toast.LENGTH_SHORT).show();
        }
        // Dismissal runs on both branches; a dialog that was never assigned throws
        // UninitializedPropertyAccessException.
        Dialog dialog = jobDetailActivity.citySelectDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
            throw null;
        }
    }
}
