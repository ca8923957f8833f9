/*
 * Shows a list of city names as checkboxes in a RecyclerView. A row starts ticked when its name
 * appears as a substring of the selected-city string given at construction. Each bound row's
 * checkbox is recorded in checkBoxes at its position. A CityCheckedChangeListener attached to each
 * row reads cities, checkBoxes, fragment and indicator back from this adapter to update the
 * fragment's filter presenter and the indicator image. indicator is public and mutable and may
 * stay null, in which case the listener leaves it alone.
 */
package app.jobs.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import app.filter.city.adapter.CityViewHolder;
import app.jobs.singlecategory.JobListFragment;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> cities;
    /**
     * Indexed by adapter position; each entry is the CheckBox last bound for that row.
     * RecyclerView recycles holders, so one CheckBox instance can sit at several indices.
     */
    public final ArrayList<CheckBox> checkBoxes;
    public final JobListFragment fragment;
    public ImageView indicator;
    /**
     * May be null, and then no row starts checked.
     */
    public final String selectedCity;

    public CityAdapter(JobListFragment jobListFragment, ArrayList<String> arrayList, String selectedCity) {
        Intrinsics.checkNotNullParameter(jobListFragment, "context");
        Intrinsics.checkNotNullParameter(arrayList, "allCitiesList");
        this.fragment = jobListFragment;
        this.cities = arrayList;
        this.selectedCity = selectedCity;
        this.checkBoxes = new ArrayList<>();
    }

    public int getItemCount() {
        return this.cities.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final CityViewHolder cityViewHolder = (CityViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(cityViewHolder, "holder");
        // Pads the list so the set below is in range. Binding position 3 into an empty list adds
        // four entries of this box, then set replaces index 3.
        while (this.checkBoxes.size() <= position) {
            this.checkBoxes.add(cityViewHolder.cityCheckBox);
        }
        this.checkBoxes.set(position, cityViewHolder.cityCheckBox);
        CheckBox checkBox = cityViewHolder.cityCheckBox;
        // Detaches the previous row's listener before setChecked, so setting the state here cannot
        // add or remove a city in the presenter.
        checkBox.setOnCheckedChangeListener(null);
        String selectedCity = this.selectedCity;
        boolean checked = false;
        if (selectedCity != null) {
            Object obj = this.cities.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "allCitiesList[position]");
            // Case-sensitive substring test of the row's city within selectedCity: with "New
            // Delhi,Pune," both a "Pune" row and a "Delhi" row are ticked.
            if (StringsKt.contains(selectedCity, (CharSequence) obj, false)) {
                checked = true;
            }
        }
        checkBox.setChecked(checked);
        cityViewHolder.cityCheckBox.setText(this.cities.get(position));
        // The listener is attached to the bound box with the index of the row it now shows.
        cityViewHolder.cityCheckBox.setOnCheckedChangeListener(new CityCheckedChangeListener(this, position));
    }

    /**
     * Every row uses single_checkbox_layout, inflated without attaching to the parent; the view
     * type is ignored.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.single_checkbox_layout, viewGroup, false,
                "layoutInflater.inflate(R\u2026ox_layout, parent, false)");
        return new CityViewHolder(view);
    }
}
