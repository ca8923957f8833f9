/*
 * Slides the courses screen header up or down according to how far the content moved in a single
 * scroll event. It reads the pageSize threshold and the optional headerHelper from the
 * CoursesActivity it was built with, and movements no larger than the threshold change nothing.
 */
package app.courses;

import androidx.core.widget.NestedScrollView;

import app.analytics.HomeHeaderController;

import com.belmetor.beltalix.courses.CoursesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CoursesScrollCopyListener implements NestedScrollView.OnScrollChangeListener {
    
    public final CoursesActivity courseActivity;

    public CoursesScrollCopyListener(CoursesActivity courseActivity) {
        this.courseActivity = courseActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        
        Intrinsics.checkNotNullParameter(this.courseActivity, "this$0");

        // Vertical scroll delta, compared against the activity's threshold in both directions
        int t = scrollY - oldScrollY;
        // Read on every event, so a change to the activity's pageSize takes effect on the next
        // scroll.
        int pageSize = this.courseActivity.pageSize;

        // Example: with pageSize 10, scrolling from 100 to 115 gives 15, which is above 10, so the
        // header animates up; a delta of exactly 10 does nothing.
        if (t > pageSize) {
            HomeHeaderController headerController = this.courseActivity.headerHelper;
            if (headerController != null) {
                headerController.animateUp();
            }
        } else if (t < -pageSize) {
            HomeHeaderController headerController = this.courseActivity.headerHelper;
            if (headerController != null) {
                headerController.animateDown();
            }
        }

    }
    
}
