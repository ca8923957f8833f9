/*
 * Holds the single text view of one lesson row, found by id and checked for null once when the row
 * is created.
 */
package j.i.a.m.w1.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class UnitPointViewHolder extends RecyclerView.ViewHolder {
    public final TextView pointText;

    public UnitPointViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "holder");
        View textView = view.findViewById(R.id.cd_unit_points_text);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.findViewById(R.id.cd_unit_points_text)");
        this.pointText = (TextView) textView;
    }
}
