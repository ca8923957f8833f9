/*
 * Binds course cards the same way as CourseCardAdapter, using the same course_card_v3 layout and
 * holder, the same fields, the same 12-item cap and the same CourseCardClickListener. Only the way
 * the emptiness checks are written differs. CourseTypeAdapter uses it for the second course strip
 * of each section.
 */
package app.courses.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.CourseCard;

import app.course.holder.CourseCardViewHolder;
import app.view.helpers.ViewHelpersKt;

import java.util.ArrayList;

public final class CourseCardPreviewAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<CourseCard> courses;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.course_card_v3, parent, false, "layoutInflater.inflate(R…e_card_v3, parent, false)");
        return new CourseCardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseCardViewHolder holder = (CourseCardViewHolder) viewHolder;
        CourseCard course = this.courses.get(position);

        // The hiring tag is visible only when getHiring is true and GONE otherwise, so a recycled
        // row is reset either way.
        holder.hiringTag.setVisibility(course.getHiring()?View.VISIBLE:View.GONE);
        String imgUrl = course.getImage_course();

        // An empty string is treated like null, here and in the checks below, and clears the view.
        if(!(imgUrl == null || imgUrl.length() == 0))
            holder.courseIcon.setImageURI(course.getImage_course());
        else
            holder.courseIcon.setImageURI((String) null);

        String value = course.getCourse_name();
        if(!(value == null || value.length() == 0))
            holder.courseName.setText(course.getCourse_name());
        else
            holder.courseName.setText("");

        value = course.getLocation();
        if(!(value == null || value.length() == 0))
            holder.locationText.setText(course.getLocation());
        else
            holder.locationText.setText("");

        value = course.getSalary();
        // A non-empty salary becomes the single format argument of salary_str rather than being
        // shown as is.
        if(!(value == null || value.length() == 0))
            holder.salaryText.setText(this.context.getResources().getString(R.string.salary_str, course.getSalary()));
        else
            holder.salaryText.setText("");


        // The colour is applied on every bind, including when the salary has just been cleared.
        holder.salaryText.setTextColor(this.context.getResources().getColor(R.color.ink3));
        // A new listener is created on each bind with the row's course and this adapter, and it
        // replaces any listener left from the row's previous use.
        holder.parentCard.setOnClickListener(new CourseCardClickListener(course, this));
    }

    // Shows at most 12 courses
    @Override
    public int getItemCount() {
        // For 30 courses this gives 12, and for an empty list it gives 0 and nothing is bound.
        return this.courses.size()<=12?this.courses.size():12;
    }


    public CourseCardPreviewAdapter(Context mContext, ArrayList<CourseCard> courses) {
        super();
        this.context = mContext;
        this.courses = courses;

    }

}
