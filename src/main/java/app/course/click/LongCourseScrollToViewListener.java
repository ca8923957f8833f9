/*
 * Hands the main scroll view to the activity's captureScreenshot on click and does nothing when
 * that view is absent from the layout.
 */
package app.course.click;

import android.view.View;
import android.widget.ScrollView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.LongCourseDetailActivity;

/**
 * Passes LongCourseDetailActivity's main scroll view to captureScreenshot when it is present.
 */
public final class LongCourseScrollToViewListener implements View.OnClickListener {
    public final LongCourseDetailActivity activity;

    public LongCourseScrollToViewListener(LongCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LongCourseDetailActivity ctx = activity;
        // The view is looked up twice, once for the null test and once for the call, so
        // captureScreenshot is never given null.
        if ((ScrollView) ctx.findCachedViewById(R.id.main_scroll_view) != null) {
            ScrollView scrollView = (ScrollView) ctx.findCachedViewById(R.id.main_scroll_view);
            ctx.captureScreenshot(scrollView);
        }
    }
}
