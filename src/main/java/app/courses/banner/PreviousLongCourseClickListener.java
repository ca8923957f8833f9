package app.courses.banner;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courseDetail.LongCourseDetailActivity;
import com.belmetor.beltalix.data.model.PreviousCourseCard;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

/**
 * Opens the long course detail screen for a tapped previous-course card and logs the tap, using
 * the owning PreviousCourseAdapter's context.
 */
public final class PreviousLongCourseClickListener implements View.OnClickListener {
    public final PreviousCourseCard course;
    public final PreviousCourseAdapter owner;

    public PreviousLongCourseClickListener(PreviousCourseAdapter previousCourseAdapter, PreviousCourseCard previousCourseCard) {
        this.owner = previousCourseAdapter;
        this.course = previousCourseCard;
    }

    @Override
    public final void onClick(View view) {
        PreviousCourseAdapter previousCourseAdapter = this.owner;
        PreviousCourseCard previousCourseCard = this.course;
        // Unlike LongCourseClickListener, this sends no "usercourse" extra and does not check the
        // id. It also shares its event name with PreviousJourneyClickListener.
        Intent intent = new Intent(previousCourseAdapter.context, LongCourseDetailActivity.class);
        intent.putExtra("course_key", previousCourseCard.getCourse());
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("courseid", previousCourseCard.getCourse());
        DeeplinkNudgeManager.INSTANCE.trackEvent(previousCourseAdapter.context, "PREV_COURSE_CARD_CLICKED", params);
        previousCourseAdapter.context.startActivity(intent);
    }
}
