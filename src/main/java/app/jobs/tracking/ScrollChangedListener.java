/*
 * Scroll listener for the job tracking screen that tells the presenter when the main scroll view
 * has reached the end of its content.
 */
package app.jobs.tracking;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TrackJobActivity activity;

    @Override
    public final void onScrollChanged() {
        TrackJobActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The scroll view has reached the bottom of its content
        if (((NestedScrollView) activity._$_findCachedViewById(R.id.main_scroll_view)).getScrollY() >= ((NestedScrollView) activity._$_findCachedViewById(R.id.main_scroll_view)).getChildAt(0).getHeight() - ((NestedScrollView) activity._$_findCachedViewById(R.id.main_scroll_view)).getHeight()) {
            // With content 2000 high and a viewport 800 high, the threshold is 1200, so every
            // scroll event at scrollY 1200 or more calls onScrollEnd. Content shorter than the
            // viewport gives a negative threshold, so any scroll event calls it.
            activity.getPresenter().onScrollEnd();
        }
    }

    public ScrollChangedListener(TrackJobActivity trackJobActivity) {
        this.activity = trackJobActivity;
    }
}
