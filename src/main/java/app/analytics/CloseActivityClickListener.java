/*
 * Back handler for a task header that sets fade-in and fade-out transition animations and then
 * finishes the header's host activity; it keeps no state and reads only its owner's activity.
 */
package app.analytics;

import android.view.View;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final /* synthetic */ TaskHeader owner;

    public CloseActivityClickListener(TaskHeader taskHeader) {
        this.owner = taskHeader;
    }

    @Override
    public final void onClick(View view) {
        TaskHeader taskHeader = owner;
        Intrinsics.checkNotNullParameter(taskHeader, "this$0");
        taskHeader.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        taskHeader.activity.finish();
    }
}
