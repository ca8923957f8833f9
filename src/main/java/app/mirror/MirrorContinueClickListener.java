/*
 * Handles the continue choice of the practice-later flow: it writes type continue into the event
 * map, records MIRROR_PRACTICE_LATER_CLICK and then moves to the next step.
 */
package app.mirror;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorContinueClickListener implements View.OnClickListener {
    public final HashMap eventProperties;
    public final MirrorTaskActivity activity;

    @Override
    public final void onClick(View view) {
        HashMap eventProperties = this.eventProperties;
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(eventProperties, "$eventProperties");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The key is written into the map that was passed in, not into a copy, so it stays set for
        // anything else holding that map. MirrorPracticeLaterListener writes next under the same
        // key.
        eventProperties.put("type", "continue");
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MIRROR_PRACTICE_LATER_CLICK", eventProperties);
        activity.getMirrorSubmissionCallback().moveToNext();
    }

    public MirrorContinueClickListener(HashMap eventProperties, MirrorTaskActivity activity) {
        this.eventProperties = eventProperties;
        this.activity = activity;
    }
}
