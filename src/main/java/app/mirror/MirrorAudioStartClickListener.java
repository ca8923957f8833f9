/*
 * Starts an audio-only practice run when its button is tapped. It records MIRROR_START_WITH_AUDIO
 * and gives the next button the shared no-op listener, so taps on it do nothing until
 * MirrorAudioTimerRunnable installs its own. It also hides both buttons and both the video and
 * non-video layouts, then arms the countdown that MirrorAudioTimerRunnable shows before recording
 * begins.
 */
package app.mirror;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorAudioStartClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("COURSE", activity.course);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MIRROR_START_WITH_AUDIO", eventProperties);
        ((ImageView) activity.findViewById(R.id.next)).setOnClickListener(MirrorNoOpClickListener.instance);
        ((TextView) activity.findViewById(R.id.button1)).setVisibility(View.GONE);
        ((TextView) activity.findViewById(R.id.button2)).setVisibility(View.GONE);
        ((RelativeLayout) activity.findViewById(R.id.mirror_video_parent)).setVisibility(View.GONE);
        ((LinearLayout) activity.findViewById(R.id.without_video_layout)).setVisibility(View.GONE);
        // countdown is the shared counter that MirrorAudioTimerRunnable decrements; a value of 3
        // gives the digits 3, 2 and 1 one second apart before recording starts.
        activity.countdown = 3;
        ((TextView) activity.findViewById(R.id.start_count)).setVisibility(View.VISIBLE);
        // A zero delay still posts the first tick to the handler instead of running it inline, so
        // onClick returns before the countdown text is set.
        activity.countdownHandler.postDelayed(new MirrorAudioTimerRunnable(activity), 0L);
    }

    public MirrorAudioStartClickListener(MirrorTaskActivity activity) {
        this.activity = activity;
    }
}
