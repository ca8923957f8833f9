package app.analytics;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

/**
 * Placeholder click handler used until the player is prepared. It only shows a short toast and
 * never starts playback.
 */
public final class LoadingToastListener implements View.OnClickListener {
    public final AudioPrompt audioPrompt;

    public LoadingToastListener(AudioPrompt audioPrompt) {
        this.audioPrompt = audioPrompt;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioPrompt audioPrompt = this.audioPrompt;
        Intrinsics.checkNotNullParameter(audioPrompt, "this$0");
        Toast.makeText(audioPrompt.rootView.getContext(), "Please wait we're loading the audio!", Toast.LENGTH_SHORT).show();
    }
}
