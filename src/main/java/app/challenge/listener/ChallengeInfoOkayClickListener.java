/*
 * Handles the info dialog's okay button. It logs a click event with the property map given at
 * construction, then dismisses the activity's infoDialog.
 */
package app.challenge.listener;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.challenges.MyChallengesActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeInfoOkayClickListener implements View.OnClickListener {
    public final MyChallengesActivity activity;
    public final HashMap eventProperties;

    public ChallengeInfoOkayClickListener(MyChallengesActivity activity, HashMap eventProperties) {
        this.activity = activity;
        this.eventProperties = eventProperties;
    }

    @Override
    public final void onClick(View view) {
        MyChallengesActivity challengesActivity = this.activity;
        HashMap hashMap = this.eventProperties;
        // Both captured references must be non-null, otherwise nothing is logged or dismissed.
        Intrinsics.checkNotNullParameter(challengesActivity, "this$0");
        Intrinsics.checkNotNullParameter(hashMap, "$eventProperties");
        // The event is logged before the dialog check. A missing infoDialog therefore still
        // records the click and then throws UninitializedPropertyAccessException.
        DeeplinkNudgeManager.INSTANCE.trackEvent(challengesActivity, "CHALLENGE_INFO_OKAY_BTN_CLICK", hashMap);
        Dialog dialog = challengesActivity.infoDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("infoDialog");
            throw null;
        }
    }
}
