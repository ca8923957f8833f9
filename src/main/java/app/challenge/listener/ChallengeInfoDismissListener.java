/*
 * When the challenge info dialog is dismissed, logs a close event carrying the property map given
 * at construction. It then dismisses the activity's infoDialog.
 */
package app.challenge.listener;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.challenges.MyChallengesActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeInfoDismissListener implements DialogInterface.OnDismissListener {
    public final MyChallengesActivity activity;
    public final HashMap eventProperties;

    public ChallengeInfoDismissListener(MyChallengesActivity activity, HashMap eventProperties) {
        this.activity = activity;
        this.eventProperties = eventProperties;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MyChallengesActivity challengesActivity = this.activity;
        HashMap hashMap = this.eventProperties;
        // These checks fail fast if either captured reference is null, before any event is logged.
        Intrinsics.checkNotNullParameter(challengesActivity, "this$0");
        Intrinsics.checkNotNullParameter(hashMap, "$eventProperties");
        DeeplinkNudgeManager.INSTANCE.trackEvent(challengesActivity, "CHALLENGE_INFO_POPUP_CLOSE", hashMap);
        // If infoDialog is null, an UninitializedPropertyAccessException is thrown. The trailing
        // throw null only satisfies the compiler and is never reached.
        Dialog dialog = challengesActivity.infoDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("infoDialog");
            throw null;
        }
    }
}
