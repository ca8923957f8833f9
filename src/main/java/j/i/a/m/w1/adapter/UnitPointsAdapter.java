/*
 * Shows a unit's lessons as a vertical list with one text row per string, in list order.
 * UnitAdapter builds it from the split lesson string.
 */
package j.i.a.m.w1.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import j.i.a.m.w1.holder.UnitPointViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UnitPointsAdapter extends RecyclerView.Adapter<UnitPointViewHolder> {
    /**
     * Set once at construction. The row count is its size, and blank strings show as empty rows.
     */
    public final List<String> points;

    public UnitPointsAdapter(List<String> points) {
        Intrinsics.checkNotNullParameter(points, "points");
        this.points = points;
    }

    public int getItemCount() {
        return this.points.size();
    }

    public void onBindViewHolder(UnitPointViewHolder holder, int position) {
        UnitPointViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Each position maps directly to points.get(position).
        viewHolder.pointText.setText(this.points.get(position));
    }

    public UnitPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each row is inflated without being attached, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cd_unit_points_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R\u2026ts_layout, parent, false)");
        return new UnitPointViewHolder(view);
    }
}
