/*
 * Keeps the adapter's selected cities in step with a row's checkbox: each tap adds or removes the
 * row's city, then asks the adapter to rebind every row.
 */
package j.i.a.e0.n.u.adapter;

import android.view.View;

import j.i.a.e0.n.u.viewholder.CityCheckViewHolder;

import kotlin.jvm.internal.Ref;

public final class SearchCheckClickListener implements View.OnClickListener {
    public final CityCheckViewHolder holder;
    public final CitySearchFilterAdapter adapter;
    public final Ref.ObjectRef<String> city;

    public SearchCheckClickListener(CityCheckViewHolder cityCheckViewHolder, CitySearchFilterAdapter citySearchFilterAdapter, Ref.ObjectRef<String> city) {
        this.holder = cityCheckViewHolder;
        this.adapter = citySearchFilterAdapter;
        this.city = city;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CityCheckViewHolder cityCheckViewHolder = this.holder;
        CitySearchFilterAdapter citySearchFilterAdapter = this.adapter;
        Ref.ObjectRef<String> city = this.city;
        // The checkbox has already toggled, so its new state decides add or remove
        if (cityCheckViewHolder.checkBox.isChecked()) {
            // For example, with selected [Pune], ticking the Delhi row gives [Pune, Delhi];
            // ArrayList.add does not check for an existing entry.
            citySearchFilterAdapter.selectedList.add(city.element);
        } else {
            // remove drops the first equal entry, if there is one.
            citySearchFilterAdapter.selectedList.remove(city.element);
        }
        // Rebinding makes each checkbox read selectedList again.
        citySearchFilterAdapter.notifyDataSetChanged();
    }
}
