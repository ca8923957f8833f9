/*
 * Guards the next button while no answer is uploaded. Each tap vibrates for 30 ms when a vibrator
 * is present and shows "Upload the answer to proceed", without calling the presenter.
 * RestartRatingListener installs it after an answer is removed.
 */
package app.subjective;

import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.subjective.SubjectiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UploadRequiredListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public UploadRequiredListener(SubjectiveActivity activity) {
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

        Toast.makeText(activity, "Upload the answer to proceed", Toast.LENGTH_SHORT).show();
    }
}
