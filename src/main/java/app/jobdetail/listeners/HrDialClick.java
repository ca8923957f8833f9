/*
 * Opens the dialer with hrNumbers[pendingActionCount] as a tel: URI and then dismisses the apply
 * bottom sheet. ApplyClick attaches it on the single-city path.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class HrDialClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final String[] hrNumbers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String[] hrNumbers = this.hrNumbers;
        JobDetailActivity jobDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(hrNumbers, "$hrNumbers");
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        int index = jobDetailActivity.pendingActionCount;
        // Example: with two numbers, an index of 2 returns here without dialing and leaves the
        // sheet open; an index of 0 or 1 dials.
        if (index >= hrNumbers.length) {
            return;
        }
        Intent intent = new Intent("android.intent.action.DIAL");
        // The result has the form tel: followed by the raw number, which Uri.parse accepts without
        // checking it.
        StringBuilder newBuilderWithString = ViewHelpersKt.newBuilderWithString("tel:");
        newBuilderWithString.append(hrNumbers[index]);
        intent.setData(Uri.parse(newBuilderWithString.toString()));
        jobDetailActivity.startActivity(intent);
        // A null sheet throws here, after the dialer has already been started.
        Dialog dialog = jobDetailActivity.mBottomSheetDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
            throw null;
        }
    }

    public HrDialClick(String[] hrNumbers, JobDetailActivity jobDetailActivity) {
        this.hrNumbers = hrNumbers;
        this.activity = jobDetailActivity;
    }
}
