/*
 * Countdown that closes CommunityPostActivity's successDialog 2.3 seconds after the caller starts
 * it. Ticks each second are ignored; only onFinish acts.
 */
package app.community.presenter;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.belmetor.beltalix.community.CommunityPostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TrackLeadTimer extends CountDownTimer {
    public final CommunityPostActivity activity;

    public TrackLeadTimer(CommunityPostActivity communityPostActivity) {
        super(2300, 1000);
        this.activity = communityPostActivity;
    }

    @Override
    public void onFinish() {
        Dialog dialog = this.activity.successDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            // A null successDialog at finish is reported as an unset lateinit property and throws.
            Intrinsics.throwUninitializedPropertyAccessException("TrackLeadDialog");
            throw null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
