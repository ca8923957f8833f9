/*
 * Opens the long course detail screen for a tapped long course and logs the tap. Besides the
 * course id, it passes the search query from the owning adapter's coursePresenter under
 * "usercourse".
 */
package app.courses.banner;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courseDetail.LongCourseDetailActivity;
import com.belmetor.beltalix.data.model.LongCourseObj;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class LongCourseClickListener implements View.OnClickListener {
    public final LongCourseObj longCourse;
    public final LongCourseAdapter owner;

    public LongCourseClickListener(LongCourseObj longCourseObj, LongCourseAdapter longCourseAdapter) {
        this.longCourse = longCourseObj;
        this.owner = longCourseAdapter;
    }

    @Override
    public final void onClick(View view) {
        LongCourseObj longCourseObj = this.longCourse;
        LongCourseAdapter longCourseAdapter = this.owner;
        // Only a null id is skipped, so an empty id still opens the screen. The event parameter
        // key is upper-case "COURSEID", unlike the lower-case key used by the other card
        // listeners.
        if (longCourseObj.getCourse_id() != null) {
            Intent intent = new Intent(longCourseAdapter.context, LongCourseDetailActivity.class);
            intent.putExtra("course_key", longCourseObj.getCourse_id());
            // The query is read when the tap happens, not when the listener is built.
            intent.putExtra("usercourse", longCourseAdapter.coursePresenter.getSearchQuery());
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("COURSEID", longCourseObj.getCourse_id());
            DeeplinkNudgeManager.INSTANCE.trackEvent(longCourseAdapter.context, "LONG_COURSE_CLICKED", params);
            longCourseAdapter.context.startActivity(intent);
        }
    }
}
