/*
 * Button handler installed once the player is prepared; each click calls togglePlayback on the
 * prompt, which pauses a playing clip and otherwise starts it.
 */
package app.analytics;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final AudioPrompt audioPrompt;

    public PlayPauseClickListener(AudioPrompt audioPrompt) {
        this.audioPrompt = audioPrompt;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioPrompt audioPrompt = this.audioPrompt;
        Intrinsics.checkNotNullParameter(audioPrompt, "this$0");
        audioPrompt.togglePlayback();
    }
}
