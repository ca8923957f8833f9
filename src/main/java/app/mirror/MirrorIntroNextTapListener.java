/*
 * Moves from the intro to the practice start screen and logs with the map given at construction.
 * Its behaviour and event name match MirrorIntroNextClickListener, so the analytics event does not
 * show which of the two fired.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class MirrorIntroNextTapListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;
    public final HashMap<String, Object> eventProperties;

    public MirrorIntroNextTapListener(MirrorTaskActivity mirrorTaskActivity, HashMap<String, Object> eventProperties) {
        this.activity = mirrorTaskActivity;
        this.eventProperties = eventProperties;
    }

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        HashMap<String, Object> eventProperties = this.eventProperties;
        activity.showPracticeStart();
        DeeplinkNudgeManager.Companion.logEvent(activity, "MIRROR_INTRO_NEXT_CLICK", eventProperties);
    }
}
