/*
 * Closes LongCourseDetailActivity on click by calling finish, which returns to the screen below it
 * in the back stack.
 */
package app.course.click;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.courseDetail.LongCourseDetailActivity;

/**
 * Back click on LongCourseDetailActivity.
 */
public final class LongCourseBackClickListener implements View.OnClickListener {
    public final LongCourseDetailActivity activity;

    public LongCourseBackClickListener(LongCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity ctx = activity;
        ctx.finish();
    }
}
