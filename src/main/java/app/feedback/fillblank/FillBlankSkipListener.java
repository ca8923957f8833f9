/*
 * Handles a tap on the fill-in-the-blank skip button by giving a 30 ms vibration when the activity
 * has a vibrator, then asking the activity's view model to skip the current question.
 */
package app.feedback.fillblank;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.fillBlank.FillBlankActivity;

/**
 * Listener for the skip button in Fill in the blank questions
 */
public final class FillBlankSkipListener implements View.OnClickListener {
    public final FillBlankActivity activity;

    public FillBlankSkipListener(FillBlankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Vibrator vibrator = activity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }
        activity.getViewModel().skipQuestion();
    }
}
