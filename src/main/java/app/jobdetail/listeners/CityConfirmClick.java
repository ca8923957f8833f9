/*
 * Runs when the user confirms a city in the city selection dialog. It uses the activity's
 * pendingActionCount as an index into the HR numbers. An index in range shows the apply bottom
 * sheet with its call button wired to HrCallClick, and an index past the end shows a "not
 * available for this city" toast. In both cases the city dialog is dismissed last.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CityConfirmClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final String[] hrNumbers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JobDetailActivity activity = this.activity;
        String[] hrNumbers = this.hrNumbers;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(hrNumbers, "$hrNumbers");
        // Example: with three numbers, a count of 2 shows the call sheet, while a count of 3 shows
        // the toast.
        if (activity.pendingActionCount < hrNumbers.length) {
            Dialog dialog = activity.mBottomSheetDialog;
            if (dialog != null) {
                dialog.setContentView(R.layout.job_apply_popup);
                if (activity.mBottomSheetDialog != null) {
                    activity.mBottomSheetDialog.show();
                    if (activity.mBottomSheetDialog != null) {
                        View findViewById = activity.mBottomSheetDialog.findViewById(R.id.callnow);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "mBottomSheetDialog.findViewById(R.id.callnow)");
                        ((Button) findViewById).setOnClickListener(new HrCallClick(hrNumbers, activity));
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
        // The dismissal sits after both branches, so the city dialog closes whether or not a
        // number was found; the bottom sheet is a separate dialog and stays shown.
        Dialog dialog = activity.citySelectDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
            throw null;
        }
    }

    public CityConfirmClick(JobDetailActivity jobDetailActivity, String[] hrNumbers) {
        this.activity = jobDetailActivity;
        this.hrNumbers = hrNumbers;
    }
}
