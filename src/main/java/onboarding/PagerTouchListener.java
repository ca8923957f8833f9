package onboarding;

import android.view.MotionEvent;
import android.view.View;

/** Keeps the onboarding pager from being swiped by hand; it turns by itself. */
public final class PagerTouchListener implements View.OnTouchListener {
    public static final PagerTouchListener INSTANCE = new PagerTouchListener();

    private PagerTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
