/*
 * Touch listener that returns a fixed flag: true consumes every touch on the view, and false lets
 * normal touch handling go on.
 */
package app.jobdetail.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final boolean consume;

    public ConsumeTouchListener(boolean consume) {
        this.consume = consume;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.consume;
    }
}
