/*
 * Handles the nudge dialog's close button: it dismisses the dialog stored in
 * DeeplinkNudgeManager.nudgeDialog and logs LAST_NUDGE_CLOSE_BTN_CLICK with no properties.
 */
package app.analytics;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NudgeCloseListener implements View.OnClickListener {
    public final Activity activity;

    public NudgeCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$context");
        Dialog dialog = DeeplinkNudgeManager.nudgeDialog;
        // The dialog must exist before this listener fires; otherwise this throws and nothing is
        // logged.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nudgeDialog");
            throw null;
        }
        dialog.dismiss();
        HashMap<String, Object> map = new HashMap<>();
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "LAST_NUDGE_CLOSE_BTN_CLICK", map);
    }
}
