/*
 * Lets the activity's inner scroll view take part in nested scrolling only while the outer scroll
 * view sits at its bottom, recomputed on every outer scroll change.
 */
package app.course.click;

import androidx.core.widget.NestedScrollView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChildScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final JourneyCourseDetailActivity this$0;

    public ChildScrollListener(JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.this$0 = journeyCourseDetailActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        JourneyCourseDetailActivity journeyCourseDetailActivity = this.this$0;
        // Remaining distance is child height minus viewport height minus scrollY: a 1500px child
        // in an 800px view leaves 5 at scrollY 695, which enables it, but leaves 100 at scrollY
        // 600, which disables it.
        Intrinsics.checkNotNullParameter(journeyCourseDetailActivity, "this$0");
        // The inner list may only scroll once the outer view is within 10px of its bottom
        ((NestedScrollView) journeyCourseDetailActivity._$_findCachedViewById(R.id.child_scroll_view))
                .setNestedScrollingEnabled(nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() - scrollY < 10);
    }
}
