/*
 * Looks up the six child views of a unit list item once, when the holder is built, and keeps them
 * in final fields. Binding code can then set text, images and layout without searching the view
 * tree again. Each lookup is checked right away, so an item layout missing one of the ids fails in
 * the constructor rather than later during binding.
 */
package app.unit.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * UnitViewHolder
 * Holds the views of a unit list item
 *
 */
public final class UnitViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept as a plain View with no cast, so a view of any type with this id works.
     */
    public final View topView;
    public final View bottomView;
    public final TextView unitHeadingName;
    public final TextView unitDesc;
    public final LinearLayout parentLayout;
    public final ImageView unitStatusImage;

    public UnitViewHolder(View itemView) {
        super(itemView);
        // The casts to TextView, LinearLayout and ImageView below also fail at construction if the
        // layout gives those ids a different view type.
        View findViewById = itemView.findViewById(R.id.top_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.top_view)");
        this.topView = findViewById;
        View findViewById2 = itemView.findViewById(R.id.bottom_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.bottom_view)");
        this.bottomView = findViewById2;
        View findViewById3 = itemView.findViewById(R.id.unit_heading_name);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.unit_heading_name)");
        this.unitHeadingName = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.unit_desc);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.unit_desc)");
        this.unitDesc = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.parent);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.parent)");
        this.parentLayout = (LinearLayout) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.unit_status_image);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.unit_status_image)");
        this.unitStatusImage = (ImageView) findViewById6;
    }
}
