/*
 * Moves the courses screen header in response to large vertical scroll jumps. Each event compares
 * the change in scrollY with the activity's pageSize, animating the header up for big downward
 * moves and down for big upward moves, and ignoring smaller ones.
 */
package app.courses;

import androidx.core.widget.NestedScrollView;

import app.analytics.HomeHeaderController;

import com.belmetor.beltalix.courses.CoursesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CoursesScrollListener implements NestedScrollView.OnScrollChangeListener {
    
    public final CoursesActivity courseActivity;

    public CoursesScrollListener(CoursesActivity courseActivity) {
        this.courseActivity = courseActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        
        Intrinsics.checkNotNullParameter(this.courseActivity, "this$0");

        // Vertical scroll delta, compared against the activity's threshold in both directions
        int t = scrollY - oldScrollY;
        // The threshold applies in both directions, so any delta between -pageSize and pageSize
        // inclusive leaves the header alone.
        int pageSize = courseActivity.pageSize;

        // Example: with pageSize 8, going from 40 to 50 gives 10, which exceeds 8, so animateUp
        // runs if a headerHelper is set.
        if (t > pageSize) {
            HomeHeaderController headerController = courseActivity.headerHelper;
            if (headerController != null) {
                headerController.animateUp();
            }
        } else if (t < -pageSize) {
            HomeHeaderController headerController = courseActivity.headerHelper;
            if (headerController != null) {
                headerController.animateDown();
            }
        }

    }
    
}
