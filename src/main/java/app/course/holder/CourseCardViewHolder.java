package app.course.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Caches the course card's child views once, so binding avoids repeated lookups. Every id below
 * must exist in the inflated layout.
 */
public final class CourseCardViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView courseIcon;
    public final RelativeLayout parentCard;
    public final TextView courseName;
    public final TextView salaryText;
    public final TextView locationText;
    public final ImageView hiringTag;
    public final ImageView giTag;
    public final ImageView guaranteedJobTag;

    public CourseCardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Each lookup is null-checked before the cast. A missing id fails here, with the quoted
        // expression in the message. A view of the wrong type fails at the cast.
        View findViewById = view.findViewById(R.id.course_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.course_icon)");
        // The layout must declare this view as a Fresco SimpleDraweeView, not a plain ImageView,
        // or the cast throws.
        this.courseIcon = (SimpleDraweeView) findViewById;
        View findViewById2 = view.findViewById(R.id.parent_card);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.parent_card)");
        this.parentCard = (RelativeLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.course_name);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.course_name)");
        this.courseName = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.salary_tv);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.salary_tv)");
        this.salaryText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.location_tv);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.location_tv)");
        this.locationText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.hiring_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.hiring_tag)");
        this.hiringTag = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.gi_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.gi_tag)");
        this.giTag = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.guaranteed_job_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.guaranteed_job_tag)");
        this.guaranteedJobTag = (ImageView) findViewById8;
    }
}
