/*
 * Dismisses the live challenge's time alert dialog when its resume button is tapped, then logs a
 * resume event.
 */
package app.challenge.listener;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.challenges.LiveChallengesActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeResumeClickListener implements View.OnClickListener {
    public final LiveChallengesActivity activity;

    public ChallengeResumeClickListener(LiveChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveChallengesActivity challengesActivity = this.activity;
        Intrinsics.checkNotNullParameter(challengesActivity, "this$0");
        // The dismissal comes first. A null timeAlertDialog throws
        // UninitializedPropertyAccessException, so no event is logged for it.
        Dialog dialog = challengesActivity.timeAlertDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timeAlertDialog");
            throw null;
        }
        // The map is empty, so the event carries only its name.
        HashMap<String, Object> hashMap = new HashMap<>();
        DeeplinkNudgeManager.INSTANCE.trackEvent(challengesActivity, "POPUP_RESUME_CLICKED", hashMap);
    }
}
