/*
 * Switches the screen to the intro video by calling showIntroVideo on tap.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorRecordToggleListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showIntroVideo();
    }

    public MirrorRecordToggleListener(MirrorTaskActivity activity) {
        this.activity = activity;
    }
}
