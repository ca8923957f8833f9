/*
 * Advances the mirror task when the confident choice is tapped. It calls moveToNext on the
 * activity's submission callback first and only then records MIRROR_I_FEEL_CONFIDENT_CLICKED with
 * the map given at construction, so the event goes out after the move has been requested.
 */
package app.mirror;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorConfidentClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;
    public final HashMap eventProperties;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        HashMap eventProperties = this.eventProperties;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(eventProperties, "$eventProperties");
        activity.getMirrorSubmissionCallback().moveToNext();
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MIRROR_I_FEEL_CONFIDENT_CLICKED", eventProperties);
    }

    public MirrorConfidentClickListener(MirrorTaskActivity activity, HashMap eventProperties) {
        this.activity = activity;
        this.eventProperties = eventProperties;
    }
}
