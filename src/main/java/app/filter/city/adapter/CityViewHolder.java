/*
 * Holds one city row of a list and keeps a reference to its checkbox.
 */
package app.filter.city.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CityViewHolder extends RecyclerView.ViewHolder {
    public CheckBox cityCheckBox;

    public CityViewHolder(View itemView) {
        super(itemView);
        // The checkbox is looked up once per holder, and the null check throws at once if the row
        // layout has no cityCB view.
        View findViewById = itemView.findViewById(R.id.cityCB);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.cityCB)");
        this.cityCheckBox = (CheckBox) findViewById;
    }
}
