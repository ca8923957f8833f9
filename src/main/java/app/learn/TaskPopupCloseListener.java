/*
 * Closes LearnActivity's task popup on click, tracking a close event before the dismissal.
 */
package app.learn;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.learn.LearnActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import kotlin.jvm.internal.Intrinsics;

public final class TaskPopupCloseListener implements View.OnClickListener {

    public final LearnActivity activity;

    public TaskPopupCloseListener(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public final void onClick(View view) {
        LearnActivity learnActivity = this.activity;
        Intrinsics.checkNotNullParameter(learnActivity, "this$0");
        ViewHelpersKt.trackLearnEvent(DeeplinkNudgeManager.INSTANCE, learnActivity, "TASK_POPUP_CLOSE_CLICK");
        Dialog dialog = learnActivity.taskDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            // taskDialog must be assigned before any click arrives; otherwise an
            // uninitialized-property exception is thrown after the event was already logged.
            Intrinsics.throwUninitializedPropertyAccessException("taskDialog");
            throw null;
        }
    }
}
