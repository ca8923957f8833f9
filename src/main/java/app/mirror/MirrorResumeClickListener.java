/*
 * Starts the video practice flow through startWithVideo on tap, the same call that
 * MirrorPauseClickListener makes.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorResumeClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startWithVideo();
    }

    public MirrorResumeClickListener(MirrorTaskActivity activity) {
        this.activity = activity;
    }
}
