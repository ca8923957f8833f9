package app.analytics;

import android.view.View;

import n.q.c.k_2;

public final /* synthetic */ class RefreshClickListener implements View.OnClickListener {
    public final /* synthetic */ AudioPrompt f$0;

    public /* synthetic */ RefreshClickListener(AudioPrompt audioPrompt) {
        this.f$0 = audioPrompt;
    }

    /**
     * Toggles playback, the same action as ReloadClickListener.
     */
    public final void onClick(View view) {
        AudioPrompt audioPrompt = this.f$0;
        k_2.g(audioPrompt, "this$0");
        audioPrompt.togglePlayback();
    }
}
