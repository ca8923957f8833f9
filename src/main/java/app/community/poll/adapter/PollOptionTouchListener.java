/*
 * Touch handler that asks the host activity to close the poll screen with false on the first
 * finger down. It returns true for every event, so the view consumes the whole gesture and no
 * click fires.
 */
package app.community.poll.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class PollOptionTouchListener implements View.OnTouchListener {
    public final MultiplePollAdapter multiplePollAdapter;

    public PollOptionTouchListener(MultiplePollAdapter multiplePollAdapter) {
        this.multiplePollAdapter = multiplePollAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.multiplePollAdapter.hostActivity.finishPollActivity(false);
        }
        return true;
    }
}
