/*
 * Restarts the video practice flow by calling startWithVideo on tap, the same call that
 * MirrorResumeClickListener makes.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorPauseClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startWithVideo();
    }

    public MirrorPauseClickListener(MirrorTaskActivity activity) {
        this.activity = activity;
    }
}
