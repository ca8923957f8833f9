/*
 * Binds CourseCard items into the grid card layout for the view-all screen. Each card shows the
 * hiring tag, image, name, salary and location. Each card also gets a CourseCardClickListener,
 * which opens the course detail screen. The list is final and is read on every bind and count.
 */
package journey.viewall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.CourseCard;

import app.course.holder.CourseCardViewHolder;
import app.view.helpers.ViewHelpersKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CourseCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<CourseCard> cards;

    public CourseCardAdapter(Context context, ArrayList<CourseCard> cards) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cards, "courses");
        this.context = context;
        this.cards = cards;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // RecyclerView passes a position from 0 to getItemCount()-1, so get() stays in range.
        CourseCard courseCard = this.cards.get(position);
        Intrinsics.checkNotNullExpressionValue(courseCard, "courses[position]");
        CourseCardViewHolder courseCardViewHolder = (CourseCardViewHolder) viewHolder;
        // 0 and 8 are View.VISIBLE and View.GONE. The tag is set both ways, so a recycled card
        // never keeps its old state.
        courseCardViewHolder.hiringTag.setVisibility(courseCard.getHiring() ? 0 : 8);
        String image_course = courseCard.getImage_course();
        // Blank strings such as "  " count as missing here, unlike the length-only checks on the
        // text fields below.
        if (!(image_course == null || StringsKt.isBlank(image_course))) {
            courseCardViewHolder.courseIcon.setImageURI(courseCard.getImage_course());
        }
        // An empty name, salary or location clears the text view.
        String course_name = courseCard.getCourse_name();
        if (!(course_name == null || course_name.length() == 0)) {
            courseCardViewHolder.courseName.setText(courseCard.getCourse_name());
        } else {
            courseCardViewHolder.courseName.setText("");
        }
        String salary = courseCard.getSalary();
        if (!(salary == null || salary.length() == 0)) {
            courseCardViewHolder.salaryText.setText(courseCard.getSalary());
        } else {
            courseCardViewHolder.salaryText.setText("");
        }
        String location = courseCard.getLocation();
        if (!(location == null || location.length() == 0)) {
            courseCardViewHolder.locationText.setText(courseCard.getLocation());
        } else {
            courseCardViewHolder.locationText.setText("");
        }
        courseCardViewHolder.parentCard.setVisibility(View.VISIBLE);
        // A new listener on each bind ties the click to this position's card. This listener takes
        // the card first and the adapter second, the reverse of JourneyCourseClickListener.
        courseCardViewHolder.parentCard.setOnClickListener(new CourseCardClickListener(courseCard, this));
    }

    /**
     * viewType is ignored, so every holder is a CourseCardViewHolder, which the cast in
     * onBindViewHolder relies on.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CourseCardViewHolder(ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.course_card_v3_grid, viewGroup, false, "layoutInflater.inflate(R…d_v3_grid, parent, false)"));
    }

    public int getItemCount() {
        return this.cards.size();
    }
}
