/*
 * Close handler for the in-app message dialog; it does the same steps as the cancel handler but
 * records MESSAGE_POPUP_CLOSED, so the two buttons differ only by event name.
 */
package app.analytics;

import android.app.Dialog;
import android.view.View;

import java.util.HashMap;

import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class BoosterPopupCloseListener implements View.OnClickListener {
    public final /* synthetic */ InAppMessageDialog f$0;

    public /* synthetic */ BoosterPopupCloseListener(InAppMessageDialog profileFragment) {
        this.f$0 = profileFragment;
    }

    public final void onClick(View view) {
        InAppMessageDialog profileFragment = this.f$0;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Dialog dialog = profileFragment.dialog;
        // The null check lets the click run before any dialog exists; the event is logged either
        // way.
        if (dialog != null) {
            dialog.dismiss();
        }
        new HashMap().put("boosterid", profileFragment.message.getBooster_id());
        ViewHelpersKt.trackContextEvent(DeeplinkNudgeManager.INSTANCE, profileFragment.context, "MESSAGE_POPUP_CLOSED");
    }
}
