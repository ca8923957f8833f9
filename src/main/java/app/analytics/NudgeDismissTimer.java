/*
 * One-shot timer that dismisses the nudge manager's static nudge dialog 500 ms after it is
 * started.
 */
package app.analytics;

import android.app.Dialog;
import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;

public final class NudgeDismissTimer extends CountDownTimer {
    public NudgeDismissTimer() {
        // Total 500 ms with a 1000 ms interval, and onTick is empty, so only onFinish has any
        // effect.
        super(500, 1000);
    }

    public void onTick(long j) {
    }

    public void onFinish() {
        Dialog dialog = DeeplinkNudgeManager.nudgeDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            // If nudgeDialog was never assigned, finishing throws the Kotlin
            // uninitialized-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("nudgeDialog");
            throw null;
        }
    }
}
