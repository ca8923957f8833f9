/*
 * Moves the mirror task on to its next step through the activity's submission callback when
 * tapped, without recording any event.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorFinishClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getMirrorSubmissionCallback().moveToNext();
    }

    public MirrorFinishClickListener(MirrorTaskActivity activity) {
        this.activity = activity;
    }
}
