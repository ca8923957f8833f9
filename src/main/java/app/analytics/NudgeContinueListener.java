/*
 * Handles the nudge continue button: it plays the shared click sound, bounces the button and logs
 * NUDGE_CONTINUE_BTN_CLICK with the user's nudge progress. It then starts a new NudgeDismissTimer
 * and stores it in DeeplinkNudgeManager.timer.
 */
package app.analytics;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.belmetor.beltalix.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NudgeContinueListener implements View.OnClickListener {
    public final Button button;

    public final Activity activity;

    public NudgeContinueListener(Button button, Activity activity) {
        this.button = button;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Button button = this.button;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$context");
        MediaPlayer mediaPlayer = DeeplinkNudgeManager.clickPlayer;
        // clickPlayer must be set up in DeeplinkNudgeManager before any click; otherwise this
        // throws before the animation runs or the event is sent.
        if (mediaPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickNewPlayer");
            throw null;
        }
        // A sound that is already playing is left to finish rather than restarted.
        if (!mediaPlayer.isPlaying()) {
            MediaPlayer mediaPlayer2 = DeeplinkNudgeManager.clickPlayer;
            if (mediaPlayer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clickNewPlayer");
                throw null;
            }
            mediaPlayer2.start();
        }
        button.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.bounce_btn));
        HashMap<String, Object> map = new HashMap<>();
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        // Maps the stored nudge status to a percentage: twentycomplete to 20, fourtycomplete to
        // 40, sixtycomplete to 60, eightycomplete to 80. Any other status, null included, sends
        // the event without a progress key.
        if (Intrinsics.areEqual(deeplinkNudgeManager.getUserManager().getNudgeStatus(), "twentycomplete")) {
            map.put("progress", 20);
        } else if (Intrinsics.areEqual(deeplinkNudgeManager.getUserManager().getNudgeStatus(), "fourtycomplete")) {
            map.put("progress", 40);
        } else if (Intrinsics.areEqual(deeplinkNudgeManager.getUserManager().getNudgeStatus(), "sixtycomplete")) {
            map.put("progress", 60);
        } else if (Intrinsics.areEqual(deeplinkNudgeManager.getUserManager().getNudgeStatus(), "eightycomplete")) {
            map.put("progress", 80);
        }
        // The timer is created and started only after the event is sent, and each click replaces
        // the stored timer reference.
        deeplinkNudgeManager.trackEvent(activity, "NUDGE_CONTINUE_BTN_CLICK", map);
        (DeeplinkNudgeManager.timer = new NudgeDismissTimer()).start();
    }
}
