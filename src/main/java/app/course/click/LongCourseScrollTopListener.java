/*
 * Smoothly scrolls LongCourseDetailActivity's main scroll view back to its top-left corner on
 * click, animating rather than jumping.
 */
package app.course.click;

import android.view.View;
import android.widget.ScrollView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.LongCourseDetailActivity;

/**
 * Scrolls LongCourseDetailActivity's main scroll view back to the top.
 */
public final class LongCourseScrollTopListener implements View.OnClickListener {
    public final LongCourseDetailActivity activity;

    public LongCourseScrollTopListener(LongCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // There is no null check here, so the layout must contain main_scroll_view whenever this
        // listener is attached.
        LongCourseDetailActivity ctx = activity;
        ((ScrollView) ctx.findCachedViewById(R.id.main_scroll_view)).smoothScrollTo(0, 0);
    }
}
