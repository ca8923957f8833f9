/*
 * Handles submit in the city picker. When the activity's pendingActionCount is below the number of
 * HR numbers, it opens the apply bottom sheet with the job_apply_popup layout and wires its
 * callnow button to an HrCallClickListener. Otherwise it shows a toast saying the job is not
 * available for that city. In both cases the picker is dismissed afterwards.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CitySelectClickListener implements View.OnClickListener {
    public final String[] hrNumbers;
    public final JobDetailActivity activity;

    public CitySelectClickListener(JobDetailActivity activity, String[] hrNumbers) {
        this.activity = activity;
        this.hrNumbers = hrNumbers;
    }

    @Override
    public final void onClick(View view) {
        JobDetailActivity activity = this.activity;
        String[] hrNumbers = this.hrNumbers;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(hrNumbers, "$hrNumbers");
        // With two HR numbers, a count of 1 passes (1 < 2) and a count of 2 shows the toast. An
        // empty array with a count of 0 also shows the toast, since 0 < 0 is false.
        if (activity.pendingActionCount < hrNumbers.length) {
            Dialog dialog = activity.mBottomSheetDialog;
            if (dialog != null) {
                dialog.setContentView(R.layout.job_apply_popup);
                if (activity.mBottomSheetDialog != null) {
                    activity.mBottomSheetDialog.show();
                    if (activity.mBottomSheetDialog != null) {
                        // The lookup follows show() and setContentView, so the button comes from
                        // the freshly set popup layout.
                        View findViewById = activity.mBottomSheetDialog.findViewById(R.id.callnow);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "mBottomSheetDialog.findViewById(R.id.callnow)");
                        ((Button) findViewById).setOnClickListener(new HrCallClickListener(activity, hrNumbers));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
                throw null;
            }
        } else {
            Toast.makeText(activity, "Sorry! Job not available for this city", Toast.LENGTH_SHORT).show();
        }
        // The dismiss follows both branches. If citySelectDialog is unset, the exception comes
        // only after the sheet or toast has already been shown.
        Dialog dialog = activity.citySelectDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
            throw null;
        }
    }
}
