/*
 * Opens the course detail screen for one course card when its title is tapped, starting the
 * activity from the adapter's stored DortaLiaActivity.
 */
package app.assessment.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import com.belmetor.beltalix.data.model.CourseCard;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener implements View.OnClickListener {
    public final CourseAdapter adapter;
    public final CourseCard course;

    public CourseClickListener(CourseAdapter courseAdapter, CourseCard courseCard) {
        this.adapter = courseAdapter;
        this.course = courseCard;
    }

    public final void onClick(View view) {
        CourseAdapter courseAdapter = this.adapter;
        CourseCard courseCard = this.course;
        Intrinsics.checkNotNullParameter(courseAdapter, "this$0");
        Intrinsics.checkNotNullParameter(courseCard, "$course");
        Intent intent = new Intent(courseAdapter.context, JourneyCourseDetailActivity.class);
        // The detail screen receives only the course id, under the key "course_key".
        intent.putExtra("course_key", courseCard.getCourse_id());
        courseAdapter.context.startActivity(intent);
    }
}
