/*
 * Handles the record button on the voice screen. It pauses any audio prompt, vibrates briefly and
 * tells the presenter to stop recording.
 */
package app.voice;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.voice.VoiceActivity;

import app.analytics.AudioPrompt;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceRecordClickListener implements View.OnClickListener {
    public final VoiceActivity activity;

    public VoiceRecordClickListener(VoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        VoiceActivity voiceActivity = this.activity;
        Intrinsics.checkNotNullParameter(voiceActivity, "this$0");
        
        AudioPrompt audioPrompt = voiceActivity.audioPlayer;
        if (audioPrompt != null) {
            // Pausing comes first so the prompt is not still playing when recording stops. A null
            // audioPlayer is simply skipped.
            audioPrompt.pause();
        }
        Vibrator vibrator = voiceActivity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }
        // The stop call happens whether or not a player or vibrator is present.
        voiceActivity.getPresenter().stopRecording();
    }
}
