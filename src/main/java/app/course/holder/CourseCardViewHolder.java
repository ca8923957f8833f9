/*
 * Keeps references to the child views of one full course card row, so binding code does not repeat
 * the lookups. The constructor finds each child once by id, checks that it is present and casts it
 * to its widget type. All eight fields are final, so they stay tied to this item view for the life
 * of the holder.
 */
package app.course.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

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
        // Rejects a null item view; the superclass constructor has already received it by this
        // point.
        Intrinsics.checkNotNullParameter(view, "itemView");
        View courseIconView = view.findViewById(R.id.course_icon);
        // Each lookup check fails at once, with the quoted expression in its message, if the
        // inflated layout lacks that id. This surfaces the mismatch when the holder is created
        // rather than as a later null dereference during binding.
        Intrinsics.checkNotNullExpressionValue(courseIconView, "itemView.findViewById(R.id.course_icon)");
        // The cast requires course_icon in the layout to be a Fresco SimpleDraweeView; a plain
        // ImageView there would throw ClassCastException.
        this.courseIcon = (SimpleDraweeView) courseIconView;
        View parentCardView = view.findViewById(R.id.parent_card);
        Intrinsics.checkNotNullExpressionValue(parentCardView, "itemView.findViewById(R.id.parent_card)");
        this.parentCard = (RelativeLayout) parentCardView;
        View courseNameView = view.findViewById(R.id.course_name);
        Intrinsics.checkNotNullExpressionValue(courseNameView, "itemView.findViewById(R.id.course_name)");
        this.courseName = (TextView) courseNameView;
        View salaryTv = view.findViewById(R.id.salary_tv);
        Intrinsics.checkNotNullExpressionValue(salaryTv, "itemView.findViewById(R.id.salary_tv)");
        this.salaryText = (TextView) salaryTv;
        View locationTv = view.findViewById(R.id.location_tv);
        Intrinsics.checkNotNullExpressionValue(locationTv, "itemView.findViewById(R.id.location_tv)");
        this.locationText = (TextView) locationTv;
        // The three tag images are held separately, so each badge's visibility can be set on its
        // own for each course.
        View hiringTagView = view.findViewById(R.id.hiring_tag);
        Intrinsics.checkNotNullExpressionValue(hiringTagView, "itemView.findViewById(R.id.hiring_tag)");
        this.hiringTag = (ImageView) hiringTagView;
        View giTagView = view.findViewById(R.id.gi_tag);
        Intrinsics.checkNotNullExpressionValue(giTagView, "itemView.findViewById(R.id.gi_tag)");
        this.giTag = (ImageView) giTagView;
        View guaranteedJobTagView = view.findViewById(R.id.guaranteed_job_tag);
        Intrinsics.checkNotNullExpressionValue(guaranteedJobTagView, "itemView.findViewById(R.id.guaranteed_job_tag)");
        this.guaranteedJobTag = (ImageView) guaranteedJobTagView;
    }
}
