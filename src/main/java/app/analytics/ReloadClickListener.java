/*
 * Passes each tap to the audio prompt's togglePlayback, the same call the refresh handler makes,
 * so both buttons have the same effect.
 */
package app.analytics;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ReloadClickListener implements View.OnClickListener {
    public final /* synthetic */ AudioPrompt f$0;

    public /* synthetic */ ReloadClickListener(AudioPrompt audioPrompt) {
        this.f$0 = audioPrompt;
    }

    public final void onClick(View view) {
        AudioPrompt audioPrompt = this.f$0;
        Intrinsics.checkNotNullParameter(audioPrompt, "this$0");
        audioPrompt.togglePlayback();
    }
}
