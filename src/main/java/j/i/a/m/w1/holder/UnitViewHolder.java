package j.i.a.m.w1.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import n.q.c.k_2;

/**
 * Views of one syllabus unit row. The expand and collapse listeners switch unitDescription,
 * pointsRecycler and descriptionPreview between visible and gone.
 */
public final class UnitViewHolder extends RecyclerView.ViewHolder {
    public final TextView unitNumber;
    public final TextView unitTitle;
    /**
     * unitParent receives the click, descriptionSection carries the slide animations, and
     * expandArrow, a TextView, is rotated to 0 or 180 degrees.
     */
    public final LinearLayout unitParent;
    public final TextView expandArrow;
    public final TextView unitDescription;
    public final LinearLayout descriptionSection;
    public final TextView descriptionPreview;
    public final RecyclerView pointsRecycler;
    public final View separator;

    public UnitViewHolder(View view) {
        super(view);
        k_2.g(view, "holder");
        // Ids come from cd_units_description_layout. Each cast must match the layout's view type,
        // or construction throws ClassCastException.
        View numberView = view.findViewById(R.id.unit_number_text);
        k_2.f(numberView, "holder.findViewById(R.id.unit_number_text)");
        this.unitNumber = (TextView) numberView;
        View titleView = view.findViewById(R.id.unit_title);
        k_2.f(titleView, "holder.findViewById(R.id.unit_title)");
        this.unitTitle = (TextView) titleView;
        View parentView = view.findViewById(R.id.unit_parent);
        k_2.f(parentView, "holder.findViewById(R.id.unit_parent)");
        this.unitParent = (LinearLayout) parentView;
        View arrowView = view.findViewById(R.id.unit_title_expand_card_arrow);
        k_2.f(arrowView, "holder.findViewById(R.id\u2026_title_expand_card_arrow)");
        this.expandArrow = (TextView) arrowView;
        View descriptionView = view.findViewById(R.id.unit_description);
        k_2.f(descriptionView, "holder.findViewById(R.id.unit_description)");
        this.unitDescription = (TextView) descriptionView;
        View sectionView = view.findViewById(R.id.description_section);
        k_2.f(sectionView, "holder.findViewById(R.id.description_section)");
        this.descriptionSection = (LinearLayout) sectionView;
        View previewView = view.findViewById(R.id.unit_description_preview);
        k_2.f(previewView, "holder.findViewById(R.id.unit_description_preview)");
        this.descriptionPreview = (TextView) previewView;
        View recyclerView = view.findViewById(R.id.cd_unit_points_recycler);
        k_2.f(recyclerView, "holder.findViewById(R.id.cd_unit_points_recycler)");
        this.pointsRecycler = (RecyclerView) recyclerView;
        View separatorView = view.findViewById(R.id.cd_unit_seperator);
        k_2.f(separatorView, "holder.findViewById(R.id.cd_unit_seperator)");
        // The separator is kept as a plain View because only its visibility is ever changed.
        this.separator = separatorView;
    }
}
