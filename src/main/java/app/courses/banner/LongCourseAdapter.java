/*
 * Binds long-course objects to course_card_v3 rows. It reuses CourseCardViewHolder but maps
 * different fields onto its views and forces a fixed card width. The context field resolves that
 * width. Each card's click goes to a LongCourseClickListener that holds the course and this
 * adapter, and the presenter callback is kept in a public field alongside them. The hiring tag and
 * the salary colour are not touched here.
 */
package app.courses.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.LongCourseObj;

import app.course.holder.CourseCardViewHolder;
import app.course.contract2.CourseSearchCallback;
import app.view.helpers.ViewHelpersKt;

import java.util.ArrayList;

public final class LongCourseAdapter extends RecyclerView.Adapter {
    public final ArrayList<LongCourseObj> longCourses;
    public final CourseSearchCallback coursePresenter;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.course_card_v3, parent, false, "layoutInflater.inflate(R…e_card_v3, parent, false)");
        return new CourseCardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseCardViewHolder holder = (CourseCardViewHolder) viewHolder;
        LongCourseObj course = this.longCourses.get(position);
        ViewGroup.LayoutParams layoutParams = holder.parentCard.getLayoutParams();
        // getDimension returns pixels as a float and the cast truncates, so 140.9 becomes 140. The
        // width is reapplied through setLayoutParams on every bind, which resets recycled rows.
        layoutParams.width = (int)this.context.getResources().getDimension(R.dimen._140sdp);
        holder.parentCard.setLayoutParams(layoutParams);
        String imgUrl = course.getCompany_icon();
        boolean imageEmpty;
        if(imgUrl == null || imgUrl.length() == 0) {
            imageEmpty = true;
        } else {
            imageEmpty = false;
        }

        if(!imageEmpty)
            holder.courseIcon.setImageURI(course.getCompany_icon());
        else
            holder.courseIcon.setImageURI((String) null);

        // The holder's view names do not match the data: the title goes to the name view, the
        // subtitle to the salary view and the detail to the location view.
        TextView cardText = holder.courseName;
        String cardValue = course.getTitle_card();
        // A null becomes an empty string. An empty value is written as is, which gives the same
        // blank view.
        cardText.setText(cardValue == null ? "" : cardValue);

        cardText = holder.salaryText;
        cardValue = course.getSubtitle_card();
        cardText.setText(cardValue == null ? "" : cardValue);

        cardText = holder.locationText;
        cardValue = course.getDetail_card();
        cardText.setText(cardValue != null ? cardValue : "");

        holder.parentCard.setOnClickListener(new LongCourseClickListener(course, this));
    }

    @Override
    public int getItemCount() {
        // There is no cap here: every long course gets a row.
        return this.longCourses.size();
    }

    public LongCourseAdapter(Context mContext, ArrayList<LongCourseObj> longCoursesList, CourseSearchCallback coursePresenter) {
        super();
        this.context = mContext;
        this.longCourses = longCoursesList;
        this.coursePresenter = coursePresenter;
    }

    public final Context context;
}
