/*
 * Binds a list of JourneyCourse entries into course_card_v3 cards in a RecyclerView, with one card
 * per list element. onCreateViewHolder inflates the card and wraps it in a CourseCardViewHolder.
 * onBindViewHolder fills in the icon, name, salary and a fixed two-line text. It then gives the
 * card a LongCourseClickListener that holds the course and this adapter, and the listener reaches
 * the context through the adapter.
 */
package app.journey.courses.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.course.holder.CourseCardViewHolder;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.models.JourneyCourse;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LongCourseAdapter extends RecyclerView.Adapter {

    /**
     * Used for the name color here and, through LongCourseClickListener, for tracking the click
     * and starting the detail screen.
     */
    public final Context context;
    /**
     * Stored as the list passed in, so the item count and each bind read whatever the list holds
     * at the time of the call.
     */
    public final ArrayList<JourneyCourse> courses;

    public LongCourseAdapter(Context mContext, ArrayList<JourneyCourse> longCoursesList) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(longCoursesList, "longCoursesList");
        this.context = mContext;
        this.courses = longCoursesList;
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a CourseCardViewHolder.
        CourseCardViewHolder cardHolder = (CourseCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(cardHolder, "holder");
        Object obj = this.courses.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "longCoursesList[position]");
        JourneyCourse longCourse = (JourneyCourse) obj;
        String companyIcon = longCourse.getCompany_icon();
        // A null or whitespace-only icon URL means no Picasso request is made for this card.
        boolean iconMissing = companyIcon == null || StringsKt.isBlank(companyIcon);
        if (!iconMissing) {
            RequestCreator iconRequest = Picasso.get().load(longCourse.getCompany_icon());
            // The placeholder drawable is shown in the icon view while the remote image loads.
            iconRequest.placeholder(R.drawable.ic_organization);
            iconRequest.into(cardHolder.courseIcon, null);
        }
        // The name text and its ink1 color are set only when the course has a name.
        if (longCourse.getName() != null) {
            cardHolder.courseName.setText(longCourse.getName());
            cardHolder.courseName.setTextColor(ContextCompat.getColor(this.context, R.color.ink1));
        }
        if (longCourse.getSalary() != null) {
            cardHolder.salaryText.setText(longCourse.getSalary());
        }
        // This text is the same for every course and does not come from the model.
        cardHolder.locationText.setText("Full career guidance\n• Zero course fees");
        cardHolder.parentCard.setOnClickListener(new LongCourseClickListener(longCourse, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated without attaching it to the parent, because the RecyclerView adds
        // item views itself.
        View itemView = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.course_card_v3, parent, false, "layoutInflater.inflate(R…e_card_v3, parent, false)");
        return new CourseCardViewHolder(itemView);
    }
}
