/*
 * Binds a list of JourneyCourse items into grid course cards for a RecyclerView, and gives each
 * card a JourneyCourseClickListener that opens that course's detail screen. The adapter keeps the
 * context and list it was built with. onCreateViewHolder inflates a card, and onBindViewHolder
 * fills it. When the course id equals "long" ignoring case, the card shows the guaranteed-job tag
 * and the company icon. Otherwise it shows the course image, plus the gi tag when the course type
 * is "client". Images load through Picasso with the organization placeholder.
 */
package journey.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.models.JourneyCourse;

import app.course.holder.CourseCardViewHolder;
import app.view.helpers.ViewHelpersKt;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JourneyCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Not final, so the list can be replaced. Each bind and each item count reads the list held at
     * that moment, so it must not change between them without notifying the adapter.
     */
    public ArrayList<JourneyCourse> courses;

    public JourneyCourseAdapter(Context context, ArrayList<JourneyCourse> courses) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(courses, "courses");
        this.context = context;
        this.courses = courses;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // RecyclerView passes a position from 0 to getItemCount()-1, so get() stays in range while
        // the list is unchanged.
        JourneyCourse journeyCourse = this.courses.get(position);
        Intrinsics.checkNotNullExpressionValue(journeyCourse, "courses[position]");
        // The cast holds because onCreateViewHolder only ever creates CourseCardViewHolder.
        CourseCardViewHolder courseCardViewHolder = (CourseCardViewHolder) viewHolder;
        String course_id = journeyCourse.getCourse_id();
        // Both tags are hidden first because a recycled holder keeps visibility from its earlier
        // binding. The branches below turn on at most one of them.
        courseCardViewHolder.guaranteedJobTag.setVisibility(View.GONE);
        courseCardViewHolder.giTag.setVisibility(View.GONE);
        // A null or empty id falls to the else branch. "LONG" and "Long" also match, because the
        // comparison ignores case.
        if (!(course_id == null || course_id.length() == 0) && StringsKt.equals(course_id, "long", true)) {
            courseCardViewHolder.guaranteedJobTag.setVisibility(View.VISIBLE);
            String company_icon = journeyCourse.getCompany_icon();
            // An empty company icon skips the load and shows the placeholder drawable.
            if (!(company_icon == null || company_icon.length() == 0)) {
                RequestCreator iconRequest = Picasso.get().load(journeyCourse.getCompany_icon());
                iconRequest.placeholder(R.drawable.ic_organization);
                iconRequest.into(courseCardViewHolder.courseIcon, null);
            } else {
                // Cancelling any pending Picasso load keeps an earlier request for this recycled
                // view from replacing the placeholder later.
                Picasso.get().cancelRequest(courseCardViewHolder.courseIcon);
                courseCardViewHolder.courseIcon.setImageResource(R.drawable.ic_organization);
            }
        } else {
            String image_course = journeyCourse.getImage_course();
            if (!(image_course == null || image_course.length() == 0)) {
                RequestCreator imageRequest = Picasso.get().load(journeyCourse.getImage_course());
                imageRequest.placeholder(R.drawable.ic_organization);
                imageRequest.into(courseCardViewHolder.courseIcon, null);
            } else {
                Picasso.get().cancelRequest(courseCardViewHolder.courseIcon);
                courseCardViewHolder.courseIcon.setImageResource(R.drawable.ic_organization);
            }
            // The gi tag is only considered in this branch, so a course matched above never shows
            // it, even if its type is client.
            String course_type = journeyCourse.getCourse_type();
            if (!(course_type == null || course_type.length() == 0)) {
                String course_type2 = journeyCourse.getCourse_type();
                Intrinsics.checkNotNullExpressionValue(course_type2, "course.course_type");
                if (StringsKt.equals(course_type2, "client", true)) {
                    courseCardViewHolder.giTag.setVisibility(View.VISIBLE);
                }
            }
        }
        // An empty name, salary or location clears the text view.
        String name = journeyCourse.getName();
        if (!(name == null || name.length() == 0)) {
            courseCardViewHolder.courseName.setText(journeyCourse.getName());
        } else {
            courseCardViewHolder.courseName.setText("");
        }
        String salary = journeyCourse.getSalary();
        if (!(salary == null || salary.length() == 0)) {
            courseCardViewHolder.salaryText.setText(journeyCourse.getSalary());
        } else {
            courseCardViewHolder.salaryText.setText("");
        }
        String location = journeyCourse.getLocation();
        if (!(location == null || location.length() == 0)) {
            courseCardViewHolder.locationText.setText(journeyCourse.getLocation());
        } else {
            courseCardViewHolder.locationText.setText("");
        }
        // This sets hiringTag visible for hiring courses and hides it otherwise.
        if (journeyCourse.isHiring()) {
            courseCardViewHolder.hiringTag.setVisibility(View.VISIBLE);
        } else {
            courseCardViewHolder.hiringTag.setVisibility(View.GONE);
        }
        // A new listener is made on each bind, so a click uses the course at this position and not
        // one from an earlier binding of the holder.
        courseCardViewHolder.parentCard.setOnClickListener(new JourneyCourseClickListener(this, journeyCourse));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same grid card layout.
        return new CourseCardViewHolder(ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.course_card_v3_grid, viewGroup, false, "layoutInflater.inflate(R…d_v3_grid, parent, false)"));
    }

    public int getItemCount() {
        return this.courses.size();
    }
}
