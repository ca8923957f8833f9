/*
 * Handles a submit-side next tap: a 30 ms vibration when the activity holds a vibrator, then a
 * call to the presenter's handleNext. A null vibrator only skips the vibration.
 */
package app.subjective;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.subjective.SubjectiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitNextClickListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public SubmitNextClickListener(SubjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Vibrator vibrator = activity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }

        activity.getPresenter().handleNext();
    }
}
