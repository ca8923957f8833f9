/*
 * Binds a list of course cards to rows built from the course_card_v3 layout, with one
 * CourseCardViewHolder per row. onCreateViewHolder builds each row view, onBindViewHolder fills it
 * from the course at that position, and getItemCount caps how many positions the list asks for.
 * The context field resolves the salary string and colour during binding. Each card's click goes
 * to a CourseCardClickListener that receives the bound course and this adapter.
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

public final class CourseCardAdapter extends RecyclerView.Adapter {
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
        // The hiring tag is visible only when getHiring is true and set to GONE otherwise, so a
        // recycled row never keeps the tag of the course it showed before.
        holder.hiringTag.setVisibility(course.getHiring()?View.VISIBLE:View.GONE);
        String imgUrl = course.getImage_course();
        boolean valueEmpty;
        // A null or empty image, name, location or salary clears that view.
        if(imgUrl == null || imgUrl.length() == 0) {
            valueEmpty = true;
        } else {
            valueEmpty = false;
        }
        if(!valueEmpty)
            holder.courseIcon.setImageURI(course.getImage_course());
        else
            holder.courseIcon.setImageURI((String) null);
        String value = course.getCourse_name();
        if(value == null || value.length() == 0) {
            valueEmpty = true;
        } else {
            valueEmpty = false;
        }

        if(!valueEmpty)
            holder.courseName.setText(course.getCourse_name());
        else
            holder.courseName.setText("");

        value = course.getLocation();
        if(value == null || value.length() == 0) {
            valueEmpty = true;
        } else {
            valueEmpty = false;
        }

        if(!valueEmpty)
            holder.locationText.setText(course.getLocation());
        else
            holder.locationText.setText("");

        value = course.getSalary();
        if(value == null || value.length() == 0) {
            valueEmpty = true;
        } else {
            valueEmpty = false;
        }

        // A non-empty salary is not shown raw: it becomes the format argument of the salary_str
        // string resource.
        if(!valueEmpty)
            holder.salaryText.setText(this.context.getResources().getString(R.string.salary_str, course.getSalary()));
        else
            holder.salaryText.setText("");
        // The colour is set on every bind, whether or not a salary was written, so every row ends
        // up with ink3.
        holder.salaryText.setTextColor(this.context.getResources().getColor(R.color.ink3));
        holder.parentCard.setOnClickListener(new CourseCardClickListener(course, this));
    }

    // Shows at most 12 courses
    @Override
    public int getItemCount() {
        // With 20 courses this returns 12 and with 5 it returns 5, so positions 12 and above are
        // never bound even though the list holds them.
        return this.courses.size()<=12?this.courses.size():12;
    }


    public CourseCardAdapter(Context mContext, ArrayList<CourseCard> courses) {
        super();
        this.context = mContext;
        this.courses = courses;
    }

}
