/*
 * Holds the views of one expandable syllabus unit row, each found by id, checked for null and cast
 * once when the row is created. UnitAdapter fills them, and UnitExpandListener and
 * ExpandAnimationListener switch visibility among the preview, the full description and the lesson
 * list.
 */
package j.i.a.m.w1.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class UnitViewHolder extends RecyclerView.ViewHolder {
    public final TextView unitNumber;
    public final TextView unitTitle;
    /**
     * Clickable area that toggles the row.
     */
    public final LinearLayout unitParent;
    /**
     * A TextView rotated to 0 degrees when collapsed and 180 degrees when expanded.
     */
    public final TextView expandArrow;
    /**
     * Its isShown result is what UnitExpandListener reads as the expanded state.
     */
    public final TextView unitDescription;
    /**
     * Container that the slide_up and slide_down animations run on.
     */
    public final LinearLayout descriptionSection;
    /**
     * Short description, shown only while the row is collapsed.
     */
    public final TextView descriptionPreview;
    /**
     * Nested lesson list, visible only while the row is expanded; it gets its own layout manager
     * and adapter at bind time.
     */
    public final RecyclerView pointsRecycler;
    /**
     * Kept as a plain View because only its visibility is set; it is hidden on the last row.
     */
    public final View separator;

    public UnitViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "holder");
        View numberView = view.findViewById(R.id.unit_number_text);
        Intrinsics.checkNotNullExpressionValue(numberView, "holder.findViewById(R.id.unit_number_text)");
        this.unitNumber = (TextView) numberView;
        View titleView = view.findViewById(R.id.unit_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "holder.findViewById(R.id.unit_title)");
        this.unitTitle = (TextView) titleView;
        View parentView = view.findViewById(R.id.unit_parent);
        Intrinsics.checkNotNullExpressionValue(parentView, "holder.findViewById(R.id.unit_parent)");
        this.unitParent = (LinearLayout) parentView;
        View arrowView = view.findViewById(R.id.unit_title_expand_card_arrow);
        Intrinsics.checkNotNullExpressionValue(arrowView, "holder.findViewById(R.id\u2026_title_expand_card_arrow)");
        this.expandArrow = (TextView) arrowView;
        View descriptionView = view.findViewById(R.id.unit_description);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "holder.findViewById(R.id.unit_description)");
        this.unitDescription = (TextView) descriptionView;
        View sectionView = view.findViewById(R.id.description_section);
        Intrinsics.checkNotNullExpressionValue(sectionView, "holder.findViewById(R.id.description_section)");
        this.descriptionSection = (LinearLayout) sectionView;
        View previewView = view.findViewById(R.id.unit_description_preview);
        Intrinsics.checkNotNullExpressionValue(previewView, "holder.findViewById(R.id.unit_description_preview)");
        this.descriptionPreview = (TextView) previewView;
        View recyclerView = view.findViewById(R.id.cd_unit_points_recycler);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "holder.findViewById(R.id.cd_unit_points_recycler)");
        this.pointsRecycler = (RecyclerView) recyclerView;
        View separatorView = view.findViewById(R.id.cd_unit_seperator);
        Intrinsics.checkNotNullExpressionValue(separatorView, "holder.findViewById(R.id.cd_unit_seperator)");
        this.separator = separatorView;
    }
}
