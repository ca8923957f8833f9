/*
 * On finger down, cancels the host activity's secondaryTimer if one is set; other touch actions do
 * nothing. Returning true for every event consumes the gesture, so the view's own touch and click
 * handling never run.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

public final class PollTouchCancelListener implements View.OnTouchListener {
    public final MultiplePollAdapter multiplePollAdapter;

    public PollTouchCancelListener(MultiplePollAdapter multiplePollAdapter) {
        this.multiplePollAdapter = multiplePollAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MultiplePollAdapter multiplePollAdapter;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            multiplePollAdapter = this.multiplePollAdapter;
            CountDownTimer secondaryTimer = multiplePollAdapter.hostActivity.secondaryTimer;
            if (secondaryTimer != null) {
                secondaryTimer.cancel();
            }
        }
        return true;
    }
}
