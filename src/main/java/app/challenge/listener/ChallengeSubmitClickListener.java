/*
 * Leaves a live challenge for the community post screen. It stops both activity timers, finishes
 * the activity, logs a submit event and starts CommunityPostActivity.
 */
package app.challenge.listener;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.belmetor.beltalix.challenges.LiveChallengesActivity;
import com.belmetor.beltalix.community.CommunityPostActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeSubmitClickListener implements View.OnClickListener {
    public final LiveChallengesActivity activity;

    public ChallengeSubmitClickListener(LiveChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveChallengesActivity challengesActivity = this.activity;
        Intrinsics.checkNotNullParameter(challengesActivity, "this$0");
        // Either timer may be null, for instance before it was created. Cancelling stops its
        // callbacks from firing against a finishing activity.
        CountDownTimer countDownTimer = challengesActivity.matchingTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = challengesActivity.pollTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        // finish only requests that the activity close. The same activity stays usable as the
        // Context for the event and the startActivity call that follow.
        challengesActivity.finish();
        DeeplinkNudgeManager.INSTANCE.trackEvent(challengesActivity, "POPUP_SUBMIT_CLICKED", new HashMap<>());
        challengesActivity.startActivity(new Intent(challengesActivity, CommunityPostActivity.class));
    }
}
