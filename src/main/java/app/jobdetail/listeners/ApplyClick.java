/*
 * Picks the apply flow for a job by how many cities the activity's cityList holds. With more than
 * one city it shows the city selection dialog and wires its submit card to CityConfirmClick, which
 * picks the HR number later. Otherwise it fills the bottom sheet with the apply popup, shows it
 * and wires the call button to HrDialClick. The HR number array given here is handed unchanged to
 * whichever listener is attached, and both read the activity's pendingActionCount to choose an
 * entry. Each click attaches a new listener, replacing the one set before.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final String[] hrNumbers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JobDetailActivity jobDetailActivity = this.activity;
        String[] hrNumbers = this.hrNumbers;
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(hrNumbers, "$hrNumbers");
        // Starts at 0 so the count is defined even when no list exists.
        Integer cityCount = 0;
        // A job with no location_tag has no cityList and counts as no cities.
        List<String> list = jobDetailActivity.cityList;
        if (list != null) {
            cityCount = Integer.valueOf(list.size());
        }
        // Always passes, since cityCount is either the starting 0 or a boxed list size.
        Intrinsics.checkNotNull(cityCount);
        // Example: a cityList of two cities gives 2 and takes the city dialog; one city gives 1
        // and a null list gives 0, and both go straight to the call sheet.
        if (cityCount.intValue() > 1) {
            Dialog dialog = jobDetailActivity.citySelectDialog;
            if (dialog != null) {
                dialog.show();
                if (jobDetailActivity.citySelectDialog != null) {
                    ((CardView) jobDetailActivity.citySelectDialog.findViewById(R.id.submitCity)).setOnClickListener(new CityConfirmClick(jobDetailActivity, hrNumbers));
                    return;
                } else {
                    // Reached only when the dialog field is null; the Kotlin runtime call throws
                    // UninitializedPropertyAccessException, so the following throw never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                throw null;
            }
        } else {
            Dialog dialog = jobDetailActivity.mBottomSheetDialog;
            if (dialog != null) {
                // The layout must be set before show and findViewById, otherwise the callnow
                // button would not exist in the sheet yet.
                dialog.setContentView(R.layout.job_apply_popup);
                if (jobDetailActivity.mBottomSheetDialog != null) {
                    jobDetailActivity.mBottomSheetDialog.show();
                    if (jobDetailActivity.mBottomSheetDialog != null) {
                        View findViewById = jobDetailActivity.mBottomSheetDialog.findViewById(R.id.callnow);
                        // Throws if the inflated layout has no callnow view, instead of failing
                        // later on the cast.
                        Intrinsics.checkNotNullExpressionValue(findViewById, "mBottomSheetDialog.findViewById(R.id.callnow)");
                        ((Button) findViewById).setOnClickListener(new HrDialClick(hrNumbers, jobDetailActivity));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
            throw null;
        }
    }

    public ApplyClick(JobDetailActivity jobDetailActivity, String[] hrNumbers) {
        this.activity = jobDetailActivity;
        this.hrNumbers = hrNumbers;
    }
}
