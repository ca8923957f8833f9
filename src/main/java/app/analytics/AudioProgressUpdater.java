package app.analytics;

import android.media.MediaPlayer;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repeating progress tick for the audio prompt. It reads the player's position as a percentage,
 * moves the seek bar, refreshes the remaining time and reposts itself 100 ms later through the
 * prompt's handler, so it keeps running until it is removed from that handler.
 */
public final /* synthetic */ class AudioProgressUpdater implements Runnable {
    public final /* synthetic */ AudioPrompt f$0;

    public /* synthetic */ AudioProgressUpdater(AudioPrompt audioPrompt) {
        this.f$0 = audioPrompt;
    }

    public final void run() {
        AudioPrompt audioPrompt = this.f$0;
        Intrinsics.checkNotNullParameter(audioPrompt, "this$0");
        MediaPlayer mediaPlayer = audioPrompt.mediaPlayer;
        Integer num = null;
        if (mediaPlayer != null) {
            int duration = mediaPlayer.getDuration();
            MediaPlayer mediaPlayer2 = audioPrompt.mediaPlayer;
            // Position over duration as a float, e.g. 30000 / 120000 = 0.25, which becomes
            // progress 25 below; the int cast truncates, so 0.259 also gives 25.
            Float f = mediaPlayer2 != null ? Float.valueOf(((float) mediaPlayer2.getCurrentPosition()) / ((float) duration)) : null;
            if (f != null) {
                num = Integer.valueOf((int) (f.floatValue() * 100));
            }
        }
        if (num != null) {
            audioPrompt.seekBar.setProgress(num.intValue());
        }
        // Runs even when there is no player, in which case the seek bar keeps its last value.
        audioPrompt.updateTimeRemaining();
        Handler handler = audioPrompt.handler;
        Runnable runnable = audioPrompt.progressRunnable;
        // progressRunnable must be set before the first tick, otherwise the Kotlin
        // uninitialized-property exception is thrown here and no repost happens.
        if (runnable != null) {
            handler.postDelayed(runnable, 100);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioRunnable");
            throw null;
        }
    }
}
