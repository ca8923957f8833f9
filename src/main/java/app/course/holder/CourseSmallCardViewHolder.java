/*
 * Holds the views of a compact course card: an icon, the parent card, the name and the salary
 * text. Each is resolved once by id in the constructor. Unlike the full card, the icon is typed as
 * a plain ImageView, so any ImageView subclass in the layout works there.
 */
package app.course.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CourseSmallCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView courseIcon;
    public final RelativeLayout parentCard;
    public final TextView courseName;
    public final TextView salaryText;

    public CourseSmallCardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Each check throws with the quoted expression if the layout lacks that id. This shows a
        // layout mismatch when the holder is created rather than when it is bound.
        View findViewById = view.findViewById(R.id.course_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.course_icon)");
        this.courseIcon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.parent_card);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.parent_card)");
        this.parentCard = (RelativeLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.course_name);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.course_name)");
        this.courseName = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.salary_tv);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.salary_tv)");
        this.salaryText = (TextView) findViewById4;
        TextView textView = (TextView) view.findViewById(R.id.location_tv);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.findViewById(R.id.location_tv)");
    }
}
