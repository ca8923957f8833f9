/*
 * Opens the activity's end-of-task feedback dialog when tapped.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorRecordClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showEndFeedbackDialog();
    }

    public MirrorRecordClickListener(MirrorTaskActivity activity) {
        this.activity = activity;
    }
}
