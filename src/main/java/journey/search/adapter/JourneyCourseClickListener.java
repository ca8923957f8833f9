/*
 * Handles a tap on a card from JourneyCourseAdapter. It opens JourneyCourseDetailActivity with the
 * course id under the "course_key" extra, then sends a COURSE_COMPANY_CLICKED analytics event
 * carrying the same id as "courseid". The adapter is used only for its context.
 */
package journey.search.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import com.belmetor.beltalix.models.JourneyCourse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class JourneyCourseClickListener implements View.OnClickListener {
    public final JourneyCourseAdapter adapter;
    public final JourneyCourse course;

    public JourneyCourseClickListener(JourneyCourseAdapter journeyCourseAdapter, JourneyCourse journeyCourse) {
        this.adapter = journeyCourseAdapter;
        this.course = journeyCourse;
    }

    public final void onClick(View view) {
        JourneyCourseAdapter journeyCourseAdapter = this.adapter;
        JourneyCourse journeyCourse = this.course;
        Intrinsics.checkNotNullParameter(journeyCourseAdapter, "this$0");
        Intrinsics.checkNotNullParameter(journeyCourse, "$course");
        // The activity is started before the event is tracked, so tracking cannot block
        // navigation. The course id is passed as it is, with no empty check.
        Intent intent = new Intent(journeyCourseAdapter.context, JourneyCourseDetailActivity.class);
        intent.putExtra("course_key", journeyCourse.getCourse_id());
        journeyCourseAdapter.context.startActivity(intent);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("courseid", journeyCourse.getCourse_id());
        DeeplinkNudgeManager.INSTANCE.trackEvent(journeyCourseAdapter.context, "COURSE_COMPANY_CLICKED", hashMap);
    }
}
