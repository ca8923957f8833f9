/*
 * Lists course syllabus units as expandable rows. Each bind fills a UnitViewHolder with the unit's
 * number, title and description, and builds a nested lesson list through UnitPointsAdapter. It
 * then hands the row to UnitExpandListener, which toggles between the description preview and the
 * full description with its lessons.
 */
package j.i.a.m.w1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.JourneyCourseSyllabus;

import j.i.a.m.w1.holder.UnitViewHolder;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UnitAdapter extends RecyclerView.Adapter<UnitViewHolder> {
    public final Context context;
    /**
     * Backing list; its size and order set the row count and the unit numbers.
     */
    public final ArrayList<JourneyCourseSyllabus> units;

    public UnitAdapter(Context context, ArrayList<JourneyCourseSyllabus> units) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(units, "units");
        this.context = context;
        this.units = units;
    }

    public int getItemCount() {
        return this.units.size();
    }

    public void onBindViewHolder(UnitViewHolder holder, int position) {
        UnitViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The last row hides its separator and every other row shows it, which resets whatever a
        // recycled holder carried.
        if (position == this.units.size() - 1) {
            viewHolder.separator.setVisibility(View.GONE);
        } else {
            viewHolder.separator.setVisibility(View.VISIBLE);
        }
        JourneyCourseSyllabus unit = this.units.get(position);
        Intrinsics.checkNotNullExpressionValue(unit, "units[position]");

        // Unit numbers are 1-based and joined without a space, so position 0 shows "Unit1" and
        // position 4 shows "Unit5".
        StringBuilder sb = new StringBuilder();
        sb.append("Unit");
        sb.append(position + 1);
        viewHolder.unitNumber.setText(sb.toString());
        // String.valueOf turns a null title or description into the text "null".
        viewHolder.unitTitle.setText(String.valueOf(unit.getTitle()));
        viewHolder.descriptionPreview.setText(String.valueOf(unit.getDescription()));
        viewHolder.unitDescription.setText(String.valueOf(unit.getDescription()));
        // With no lessons, the list is hidden and its adapter cleared, so a recycled holder does
        // not show an earlier unit's lessons.
        if (unit.getLessons() == null || unit.getLessons().length() == 0) {
            viewHolder.pointsRecycler.setVisibility(View.GONE);
            viewHolder.pointsRecycler.setAdapter(null);
        } else {
            viewHolder.pointsRecycler.setLayoutManager(new LinearLayoutManager(viewHolder.pointsRecycler.getContext()));
            RecyclerView recyclerView = viewHolder.pointsRecycler;
            // Lessons come as a single "|"-separated string
            List<String> lessons = StringsKt.split(unit.getLessons(), new String[]{"|"}, false, 0);
            recyclerView.setAdapter(new UnitPointsAdapter(lessons));
        }
        // A new listener on each bind ties the click to this holder.
        viewHolder.unitParent.setOnClickListener(new UnitExpandListener(viewHolder, this));
    }

    public UnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cd_units_description_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R\u2026on_layout, parent, false)");
        return new UnitViewHolder(view);
    }
}
