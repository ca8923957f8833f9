/*
 * Handles the next choice of the practice-later flow: it writes type next into the event map,
 * records MIRROR_PRACTICE_LATER_CLICK and then moves to the next step.
 */
package app.mirror;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorPracticeLaterListener implements View.OnClickListener {
    public final HashMap eventProperties;
    public final MirrorTaskActivity activity;

    @Override
    public final void onClick(View view) {
        HashMap eventProperties = this.eventProperties;
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(eventProperties, "$eventProperties");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This writes into the map that was passed in. MirrorContinueClickListener sends the same
        // event name with type continue, so this value is what tells the two apart.
        eventProperties.put("type", "next");
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MIRROR_PRACTICE_LATER_CLICK", eventProperties);
        activity.getMirrorSubmissionCallback().moveToNext();
    }

    public MirrorPracticeLaterListener(HashMap eventProperties, MirrorTaskActivity activity) {
        this.eventProperties = eventProperties;
        this.activity = activity;
    }
}
