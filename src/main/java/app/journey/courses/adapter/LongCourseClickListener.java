/*
 * Handles a tap on a long-course card by opening the detail screen for that card's course. It uses
 * the adapter's context to record a LONG_COURSE_CLICKED event with the course id and then start
 * LongCourseDetailActivity. A course without an id makes the tap do nothing.
 */
package app.journey.courses.adapter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.courseDetail.LongCourseDetailActivity;
import com.belmetor.beltalix.models.JourneyCourse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LongCourseClickListener implements View.OnClickListener {
    public final JourneyCourse longCourse;
    public final LongCourseAdapter adapter;

    @Override
    public final void onClick(View view) {
        JourneyCourse longCourse = this.longCourse;
        LongCourseAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(longCourse, "$longCourse");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Both the course_key extra and the COURSEID event property need the id, so nothing runs
        // when it is null.
        if (longCourse.getCourse_id() != null) {
            Intent courseDetailIntent = new Intent(adapter.context, LongCourseDetailActivity.class);
            courseDetailIntent.putExtra("course_key", longCourse.getCourse_id());
            courseDetailIntent.putExtra("usercourse", "");
            HashMap<String, Object> eventProperties = new HashMap<>();
            eventProperties.put("COURSEID", longCourse.getCourse_id());
            // The event is sent before startActivity, so it is recorded even if starting the
            // screen fails.
            DeeplinkNudgeManager.INSTANCE.trackEvent(adapter.context, "LONG_COURSE_CLICKED", eventProperties);
            adapter.context.startActivity(courseDetailIntent);
        }
    }

    public LongCourseClickListener(JourneyCourse longCourse, LongCourseAdapter adapter) {
        this.longCourse = longCourse;
        this.adapter = adapter;
    }
}
