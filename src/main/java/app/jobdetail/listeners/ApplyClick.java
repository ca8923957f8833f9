package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Apply button handler. With more than one city it opens the city picker, whose confirm button
 * continues through CityConfirmClick. Otherwise it opens the apply sheet right away, with a dial
 * button.
 */
public final class ApplyClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final String[] hrNumbers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JobDetailActivity jobDetailActivity = this.activity;
        String[] hrNumbers = this.hrNumbers;
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(hrNumbers, "$hrNumbers");
        Integer num = null;
        // If cityList is null, num stays null and checkNotNull throws NullPointerException. The
        // list must therefore be set before this button can be clicked.
        List<String> list = jobDetailActivity.cityList;
        if (list != null) {
            num = Integer.valueOf(list.size());
        }
        Intrinsics.checkNotNull(num);
        // A single city or an empty list takes the direct path.
        if (num.intValue() > 1) {
            Dialog dialog = jobDetailActivity.citySelectDialog;
            if (dialog != null) {
                dialog.show();
                Dialog dialog2 = jobDetailActivity.citySelectDialog;
                if (dialog2 != null) {
                    ((CardView) dialog2.findViewById(R.id.submitCity)).setOnClickListener(new CityConfirmClick(jobDetailActivity, hrNumbers));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                throw null;
            }
        } else {
            Dialog dialog3 = jobDetailActivity.mBottomSheetDialog;
            if (dialog3 != null) {
                // The content must be set before findViewById, which searches only the dialog's
                // current content.
                dialog3.setContentView(R.layout.job_apply_popup);
                Dialog dialog4 = jobDetailActivity.mBottomSheetDialog;
                if (dialog4 != null) {
                    dialog4.show();
                    Dialog dialog5 = jobDetailActivity.mBottomSheetDialog;
                    if (dialog5 != null) {
                        View findViewById = dialog5.findViewById(R.id.callnow);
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
