package app.analytics;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class PlayDisabledClickListener implements View.OnClickListener {
    public final /* synthetic */ AudioPrompt f$0;

    public /* synthetic */ PlayDisabledClickListener(AudioPrompt audioPrompt) {
        this.f$0 = audioPrompt;
    }

    /**
     * Tapping play only shows a short notice; playback is not
     * started here.
     */
    public final void onClick(View view) {
        AudioPrompt audioPrompt = this.f$0;
        Intrinsics.checkNotNullParameter(audioPrompt, "this$0");
        Toast.makeText(audioPrompt.rootView.getContext(), "Playing disabled for now", Toast.LENGTH_SHORT).show();
    }
}
