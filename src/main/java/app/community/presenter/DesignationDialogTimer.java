/*
 * Hides the designation upload dialog about two seconds after start() is called; nothing happens
 * on each tick.
 */
package app.community.presenter;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.belmetor.beltalix.community.CommunityPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DesignationDialogTimer extends CountDownTimer {
    public final CommunityPostActivity activity;

    public DesignationDialogTimer(CommunityPostActivity activity) {
        // Runs for 2000 ms with 1000 ms ticks; the timer does nothing until start() is called.
        super(2000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Throws UninitializedPropertyAccessException if the lateinit dialog was never assigned by
        // the time the timer finishes.
        Dialog dialog = this.activity.uploaDesignationDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploaDesignationDialog");
            throw null;
        }
        dialog.hide();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
