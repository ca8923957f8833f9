/*
 * Gives the child scroll layout the measured height of the parent scroll view once the first
 * layout pass has produced real sizes. It runs only once, because it detaches itself before doing
 * anything else.
 */
package app.course.click;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

/**
 * Once laid out, gives the child scroll layout the height of the parent scroll view.
 */
public final class JourneyChildLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final JourneyCourseDetailActivity activity;

    public JourneyChildLayoutListener(JourneyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {


        ((NestedScrollView) activity._$_findCachedViewById(R.id.parent_scrollview)).getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
        // The height is read after layout, so it is the measured size rather than zero. The
        // listener is removed first because the new layout params start another layout pass, which
        // would call this again; they replace the child's params with full width and this fixed
        // height.
        int height = ((NestedScrollView) activity._$_findCachedViewById(R.id.parent_scrollview)).getHeight();
        ((LinearLayout) activity._$_findCachedViewById(R.id.child_scroll_layout)).setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
        ));


    }
}
