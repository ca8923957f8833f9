/*
 * Task posted after a switch to tab 2. It smoothly scrolls the activity's child_scroll_view back
 * to position 0,0, and the scroll takes 400 ms.
 */
package app.course.click;

import androidx.core.widget.NestedScrollView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

public final class ScrollToTopAfterTabRunnable implements Runnable {
    public final JourneyCourseDetailActivity activity;

    public ScrollToTopAfterTabRunnable(JourneyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((NestedScrollView) this.activity._$_findCachedViewById(R.id.child_scroll_view)).smoothScrollTo(0, 0, 400);
    }
}
