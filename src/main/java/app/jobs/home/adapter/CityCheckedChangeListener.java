/*
 * Reacts to a city checkbox being toggled. The row's city name with a trailing comma is added to
 * or removed from the fragment's filter presenter. The adapter's indicator image is shown while at
 * least one recorded checkbox is checked and hidden otherwise. The adapter and row position are
 * fixed when the row is bound.
 */
package app.jobs.home.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import app.jobs.singlecategory.JobListFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CityCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CityAdapter adapter;
    /**
     * Index into adapter.cities as it stood when the row was bound.
     */
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean anyChecked;
        CityAdapter cityAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(cityAdapter, "this$0");
        if (!isChecked) {
            JobListFragment jobListFragment = cityAdapter.fragment;
            // The presenter receives the city with a comma suffix, e.g. "Pune" becomes "Pune,".
            String city = cityAdapter.cities.get(i) + ",";
            Objects.requireNonNull(jobListFragment);
            Intrinsics.checkNotNullParameter(city, "city");
            jobListFragment.getFilterPresenter().removeCity(city);
            // Scans the recorded boxes and stops at the first checked one. The boxes are live,
            // possibly recycled views, so this reads their current on-screen state.
            int size = cityAdapter.checkBoxes.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    anyChecked = false;
                    break;
                } else if (cityAdapter.checkBoxes.get(index).isChecked()) {
                    anyChecked = true;
                    break;
                } else {
                    index++;
                }
            }
            // No box checked hides the indicator, otherwise it stays visible; a null indicator
            // means nothing changes.
            if (!anyChecked) {
                ImageView imageView = cityAdapter.indicator;
                if (imageView == null) {
                    return;
                }
                imageView.setVisibility(View.GONE);
                return;
            }
            ImageView imageView2 = cityAdapter.indicator;
            if (imageView2 == null) {
                return;
            }
            imageView2.setVisibility(View.VISIBLE);
            return;
        }
        // Checking a box always shows the indicator without scanning the other boxes.
        ImageView imageView3 = cityAdapter.indicator;
        if (imageView3 != null) {
            imageView3.setVisibility(View.VISIBLE);
        }
        JobListFragment jobListFragment = cityAdapter.fragment;
        String city = cityAdapter.cities.get(i) + ",";
        Objects.requireNonNull(jobListFragment);
        Intrinsics.checkNotNullParameter(city, "city");
        jobListFragment.getFilterPresenter().addCity(city);
    }

    public CityCheckedChangeListener(CityAdapter cityAdapter, int position) {
        this.adapter = cityAdapter;
        this.position = position;
    }
}
