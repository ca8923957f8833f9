/*
 * Runs when the in-app review flow finishes. It closes the activity's rating dialog, shows a short
 * thank-you toast and calls openBeldeTor.
 */
package app.learn;

import android.app.Dialog;
import android.widget.Toast;

import com.belmetor.beltalix.learn.LearnActivity;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener {
    public final LearnActivity activity;

    public ReviewFlowListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        LearnActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The task is not inspected, so the same steps follow whether or not the flow reported
        // success.
        Intrinsics.checkNotNullParameter(task, "<anonymous parameter 0>");
        Dialog dialog = activity.myDialog;
        if (dialog != null) {
            dialog.dismiss();
            activity.showToast("Thank you for rating us.", Toast.LENGTH_SHORT);
            activity.openBeldeTor();
            return;
        }
        // Reached only when myDialog is null. This call throws, so no toast is shown and
        // openBeldeTor is not called.
        Intrinsics.throwUninitializedPropertyAccessException("myDialog");
        throw null;
    }
}
