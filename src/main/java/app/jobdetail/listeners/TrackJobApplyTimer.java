/*
 * Hides the activity's dialog two seconds after start. The 1000 ms ticks do nothing because onTick
 * is empty, so only onFinish has an effect.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrackJobApplyTimer extends CountDownTimer {
    public final JobDetailActivity activity;

    public TrackJobApplyTimer(JobDetailActivity activity) {
        super(2000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.hide();
            return;
        }
        // Reached only when activity.dialog is null. This call throws
        // UninitializedPropertyAccessException, which makes the following throw unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("trackjobapplyDialog");
        throw null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
