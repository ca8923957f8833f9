/*
 * Opens the FAQ screen in course mode and passes the course id when there is one.
 */
package app.course.click;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courseDetail.LongCourseDetailActivity;
import com.belmetor.beltalix.faq.FAQActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the course FAQ from LongCourseDetailActivity.
 */
public final class LongCourseFaqClickListener implements View.OnClickListener {
    public final LongCourseDetailActivity activity;

    public LongCourseFaqClickListener(LongCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent faqIntent = new Intent(activity, FAQActivity.class);
        faqIntent.putExtra("faqtype", "coursefaq");
        // An empty courseId is sent as a null extra, so the FAQ screen sees no course; a null
        // courseId also goes through as null.
        faqIntent.putExtra("course", !Intrinsics.areEqual(activity.courseId, "")
                ? activity.courseId : null);
        activity.startActivity(faqIntent);
    }
}
