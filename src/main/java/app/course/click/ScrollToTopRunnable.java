/*
 * Task posted after a switch to tab 1. It scrolls child_scroll_view to position 0,0 over 400 ms,
 * the same work as the tab 2 task.
 */
package app.course.click;

import androidx.core.widget.NestedScrollView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

public final class ScrollToTopRunnable implements Runnable {
    public final JourneyCourseDetailActivity activity;

    public ScrollToTopRunnable(JourneyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((NestedScrollView) this.activity._$_findCachedViewById(R.id.child_scroll_view)).smoothScrollTo(0, 0, 400);
    }
}
