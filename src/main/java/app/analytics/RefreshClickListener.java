/*
 * Click handler that passes every tap straight to the audio prompt's togglePlayback; it holds no
 * state of its own and reads only its stored prompt.
 */
package app.analytics;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class RefreshClickListener implements View.OnClickListener {
    public final /* synthetic */ AudioPrompt f$0;

    public /* synthetic */ RefreshClickListener(AudioPrompt audioPrompt) {
        this.f$0 = audioPrompt;
    }

    public final void onClick(View view) {
        AudioPrompt audioPrompt = this.f$0;
        Intrinsics.checkNotNullParameter(audioPrompt, "this$0");
        audioPrompt.togglePlayback();
    }
}
