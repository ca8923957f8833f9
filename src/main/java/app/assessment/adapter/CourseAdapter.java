/*
 * Fills a RecyclerView with one row per CourseCard in the given list, showing each course name
 * underlined and clickable. Rows are built as CourseViewHolder from the failed-course layout. Each
 * bind attaches a CourseClickListener that carries this adapter and that row's card, so a tap can
 * open the course from the adapter's activity. The list is kept by reference, not copied, so the
 * row count follows whatever the caller's list holds.
 */
package app.assessment.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.view.helpers.ViewHelpersKt;
import app.assessment.course.holder.CourseViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.dortalia.DortaLiaActivity;
import com.belmetor.beltalix.data.model.CourseCard;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller; getItemCount and onBindViewHolder read it directly.
     */
    public final ArrayList<CourseCard> courses;
    /**
     * Kept so the click listener can start the detail screen from it.
     */
    public final DortaLiaActivity context;

    public CourseAdapter(ArrayList<CourseCard> coursesList, DortaLiaActivity dortaLiaActivity) {
        Intrinsics.checkNotNullParameter(coursesList, "coursesList");
        Intrinsics.checkNotNullParameter(dortaLiaActivity, "context");
        this.courses = coursesList;
        this.context = dortaLiaActivity;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateCheckedView = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.assessment_fail_course_layout, viewGroup, false, "layoutInflater.inflate(R…se_layout, parent, false)");
        return new CourseViewHolder(inflateCheckedView);
    }

    public int getItemCount() {
        return this.courses.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(courseViewHolder, "holder");
        // The position must lie within the list, and a null entry makes the check below throw.
        Object obj = this.courses.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "coursesList[position]");
        CourseCard courseCard = (CourseCard) obj;
        // The name is wrapped in u tags and parsed as HTML, so a course named Algebra is shown as
        // underlined Algebra.
        courseViewHolder.courseTitle.setText(Html.fromHtml(ViewHelpersKt.newBuilderWithString("<u>").append(courseCard.getCourse_name()).append("</u>").toString()));
        courseViewHolder.courseTitle.setOnClickListener(new CourseClickListener(this, courseCard));
    }
}
