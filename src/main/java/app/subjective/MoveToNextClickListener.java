/*
 * Advances the subjective flow once a rating is submitted: a 30 ms vibration when a vibrator is
 * present, then the presenter's moveToNext. SubmitRatingListener installs it on the next button.
 */
package app.subjective;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.subjective.SubjectiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MoveToNextClickListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public MoveToNextClickListener(SubjectiveActivity activity) {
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

        activity.getPresenter().moveToNext();
    }
}
