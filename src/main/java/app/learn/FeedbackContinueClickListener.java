/*
 * Handles the Continue button of the activity's feedback dialog. It logs
 * FEEDBACK_DIALOG_CONTINUE_COURSE_CLICK, tells the LearnViewModel to continue, and then dismisses
 * the dialog.
 */
package app.learn;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.learn.LearnActivity;

import app.analytics.DeeplinkNudgeManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FeedbackContinueClickListener implements View.OnClickListener {
    public final LearnActivity activity;

    public FeedbackContinueClickListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        LearnActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "FEEDBACK_DIALOG_CONTINUE_COURSE_CLICK", new HashMap<>());
        // The view model is told to continue before the dialog closes, so that call has already
        // run even when the dialog check below throws.
        activity.getLearnViewModel().onContinueClicked();
        Dialog dialog = activity.feedbackDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            // A null feedbackDialog is treated as never initialised. This call always throws, so
            // the following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("feedbackDialog");
            throw null;
        }
    }
}
