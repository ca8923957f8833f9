/*
 * Advances the voice flow to the next item when the next button is tapped. The advance is blocked
 * with a toast while the first playback has not finished.
 */
package app.voice;

import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.voice.VoiceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceNextClickListener implements View.OnClickListener {
    public final VoiceActivity activity;

    public VoiceNextClickListener(VoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        VoiceActivity voiceActivity = this.activity;
        Intrinsics.checkNotNullParameter(voiceActivity, "this$0");
        
        // Blocked only when both conditions hold. For example, audioFinished false with firstTime
        // true shows the toast, while firstTime false lets the advance happen even with the audio
        // unfinished.
        if (!voiceActivity.audioFinished && voiceActivity.firstTime) {
            Toast.makeText(voiceActivity, "Please complete listening to audio", Toast.LENGTH_SHORT).show();
        } else {
            Vibrator vibrator = voiceActivity.vibrator;
            if (vibrator != null) {
                // A 30 ms vibration gives feedback. It is skipped when no vibrator is set.
                vibrator.vibrate(30L);
            }
            // The presenter does the actual advance, and only on this branch.
            voiceActivity.getPresenter().moveToNext();
        }
    }
}
