/*
 * Handles a tap on a view-all course card. When the card has a non-empty course id, it records a
 * COURSE_CARD_CLICKED event with the id as "courseid". It then opens JourneyCourseDetailActivity
 * with the id under "course_key".
 */
package journey.viewall;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import com.belmetor.beltalix.data.model.CourseCard;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CourseCardClickListener implements View.OnClickListener {
    public final CourseCard card;
    public final CourseCardAdapter adapter;

    public CourseCardClickListener(CourseCard courseCard, CourseCardAdapter courseCardAdapter) {
        this.card = courseCard;
        this.adapter = courseCardAdapter;
    }

    public final void onClick(View view) {
        CourseCard courseCard = this.card;
        CourseCardAdapter cardListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(courseCard, "$card");
        Intrinsics.checkNotNullParameter(cardListAdapter, "this$0");
        // Requires getCourse_id() to be non-null. An empty id makes the tap do nothing.
        if (courseCard.getCourse_id().length() > 0) {
            Intent intent = new Intent(cardListAdapter.context, JourneyCourseDetailActivity.class);
            intent.putExtra("course_key", courseCard.getCourse_id());
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("courseid", courseCard.getCourse_id());
            // Unlike JourneyCourseClickListener, the event is tracked before the activity starts.
            DeeplinkNudgeManager.INSTANCE.trackEvent(cardListAdapter.context, "COURSE_CARD_CLICKED", hashMap);
            cardListAdapter.context.startActivity(intent);
        }
    }
}
