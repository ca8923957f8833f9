/*
 * Handles the apply tap on the job detail screen, using dialogs and the city list held on
 * JobDetailActivity. A job with more than one city opens the city picker, and its submit card gets
 * a CitySelectClickListener carrying the same HR numbers, so the apply flow continues there.
 * Otherwise the apply bottom sheet opens and its call button gets an HrNumbersClickListener. Both
 * dialogs must be assigned on the activity before any tap, or an
 * UninitializedPropertyAccessException is thrown.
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

public final class ApplyJobClickListener implements View.OnClickListener {
    public final String[] hrNumbers;
    public final JobDetailActivity activity;

    public ApplyJobClickListener(JobDetailActivity activity, String[] hrNumbers) {
        this.activity = activity;
        this.hrNumbers = hrNumbers;
    }

    @Override
    public final void onClick(View view) {
        JobDetailActivity activity = this.activity;
        String[] hrNumbers = this.hrNumbers;
        Integer cityCount = 0;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(hrNumbers, "$hrNumbers");
        List<String> list = activity.cityList;
        if (list != null) {
            cityCount = Integer.valueOf(list.size());
        }
        // A null cityList (a job with no location_tag) counts as no cities.
        Intrinsics.checkNotNull(cityCount);
        // Only two or more cities open the picker: a cityList of 3 gives 3 > 1 and shows the
        // picker, while a list of 1 or a null list (count 0) falls through to the bottom sheet.
        if (cityCount.intValue() > 1) {
            Dialog dialog = activity.citySelectDialog;
            if (dialog != null) {
                dialog.show();
                // The field is read again after show(), so the lookup runs once the dialog has
                // built its content.
                if (activity.citySelectDialog != null) {
                    ((CardView) activity.citySelectDialog.findViewById(R.id.submitCity)).setOnClickListener(new CitySelectClickListener(activity, hrNumbers));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                throw null;
            }
        } else {
            Dialog dialog = activity.mBottomSheetDialog;
            if (dialog != null) {
                // The layout is set on every tap, so the sheet always holds job_apply_popup and
                // the callnow lookup below can find its button.
                dialog.setContentView(R.layout.job_apply_popup);
                if (activity.mBottomSheetDialog != null) {
                    activity.mBottomSheetDialog.show();
                    if (activity.mBottomSheetDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
                        throw null;
                    }
                    View findViewById = activity.mBottomSheetDialog.findViewById(R.id.callnow);
                    // Fails at once if the popup layout has no callnow view, instead of failing
                    // later on the cast.
                    Intrinsics.checkNotNullExpressionValue(findViewById, "mBottomSheetDialog.findViewById(R.id.callnow)");
                    ((Button) findViewById).setOnClickListener(new HrNumbersClickListener(activity, hrNumbers));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
                throw null;
            }
        }
        // This runs after either branch, so the call dialog is requested on every apply tap. The
        // isReviewedByF35 flag only chooses which event tag goes with "callhr".
        if (activity.isReviewedByF35) {
            activity.showCallDialog("callhr", "APPLYJOBCLICKEDF35");
        } else {
            activity.showCallDialog("callhr", "APPLYJOBCLICKED");
        }
    }
}
