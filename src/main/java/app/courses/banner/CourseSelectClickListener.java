package app.courses.banner;

import android.view.View;

import com.belmetor.beltalix.courses.CourseSelectActivity;
import com.belmetor.beltalix.courses.CoursesActivity;
import com.belmetor.beltalix.data.model.CourseType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the tapped type's pc_courses to showMoreCourses on whichever activity the owning
 * adapter's context is.
 */
public final class CourseSelectClickListener implements View.OnClickListener {
    public final CourseTypeAdapter owner;
    public final CourseType typeCard;

    public CourseSelectClickListener(CourseTypeAdapter courseTypeAdapter, CourseType courseType) {
        this.owner = courseTypeAdapter;
        this.typeCard = courseType;
    }

    @Override
    public final void onClick(View view) {
        CourseTypeAdapter courseTypeAdapter = this.owner;
        CourseType courseType = this.typeCard;
        // The check compares simple class names. Any other context is cast to CoursesActivity, so
        // the adapter's context must be one of these two activities.
        if (Intrinsics.areEqual(courseTypeAdapter.context.getClass().getSimpleName(), "CourseSelectActivity")) {
            ((CourseSelectActivity) courseTypeAdapter.context).showMoreCourses(courseType.getPc_courses());
        } else {
            ((CoursesActivity) courseTypeAdapter.context).showMoreCourses(courseType.getPc_courses());
        }
    }
}
