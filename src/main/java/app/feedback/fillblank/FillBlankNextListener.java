/*
 * Handles a tap on the fill-in-the-blank next button by giving a 30 ms vibration when the activity
 * has a vibrator, then asking the activity's view model to move on.
 */
package app.feedback.fillblank;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.fillBlank.FillBlankActivity;

/**
 * Listener for the next button in Fill in the blank questions
 */
public final class FillBlankNextListener implements View.OnClickListener {
    public final FillBlankActivity activity;

    public FillBlankNextListener(FillBlankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Vibrator vibrator = activity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }
        activity.getViewModel().handleNext();
    }
}
