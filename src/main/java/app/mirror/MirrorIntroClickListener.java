/*
 * Starts the onboarding video when the intro card is tapped; MirrorPreparedListener attaches this
 * listener to mirror_video_intro_layout once the media player is prepared.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorIntroClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.playOnboardingVideo();
    }

    public MirrorIntroClickListener(MirrorTaskActivity activity) {
        this.activity = activity;
    }
}
