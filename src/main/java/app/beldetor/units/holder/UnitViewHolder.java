/*
 * Looks up the row's six child views once, when the holder is built, so an adapter binding a row
 * can set its text, icon and line visibility through these fields without searching the view tree
 * again.
 */
package app.beldetor.units.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

/** Row of the learning path: the unit's name and description, its status icon and the path lines above and below. */
public final class UnitViewHolder extends RecyclerView.ViewHolder {
    public final View topView;
    public final View bottomView;
    public final LinearLayout parentLayout;
    public final TextView unitHeadingName;
    public final TextView unitDesc;
    public final ImageView unitStatusImage;

    public UnitViewHolder(View itemView) {
        // A lookup yields null when the inflated layout lacks that id, and nothing here checks for
        // it.
        super(itemView);
        this.topView = itemView.findViewById(R.id.top_view);
        this.bottomView = itemView.findViewById(R.id.bottom_view);
        this.parentLayout = itemView.findViewById(R.id.parent);
        this.unitHeadingName = itemView.findViewById(R.id.unit_heading_name);
        this.unitDesc = itemView.findViewById(R.id.unit_desc);
        this.unitStatusImage = itemView.findViewById(R.id.unit_status_image);
    }
}
