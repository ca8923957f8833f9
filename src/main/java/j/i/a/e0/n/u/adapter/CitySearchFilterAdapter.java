/*
 * Shows a list of city names, each row with a checkbox that is ticked when the city is in the
 * selected list. Both lists are kept by reference, so a tap handled by SearchCheckClickListener
 * changes the caller's selected list directly, and the adapter then rebinds every row to show the
 * new state.
 */
package j.i.a.e0.n.u.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.search.JobSearchFragment;

import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;

import j.i.a.e0.n.u.viewholder.CityCheckViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class CitySearchFilterAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> allCitiesList;
    /**
     * Shared with the click listeners, which add and remove city names here; binding only reads
     * it.
     */
    public final ArrayList<String> selectedList;

    public CitySearchFilterAdapter(JobSearchFragment context, ArrayList<String> allCitiesList, ArrayList<String> selected_list) {
        this.allCitiesList = allCitiesList;
        this.selectedList = selected_list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.allCitiesList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CityCheckViewHolder cityCheckViewHolder = (CityCheckViewHolder) viewHolder;
        // A fresh holder is made on each bind, so the listener set below keeps this row's city
        // even after the view holder is recycled for another position.
        Ref.ObjectRef<String> city = new Ref.ObjectRef<>();
        city.element = this.allCitiesList.get(position);
        cityCheckViewHolder.cityText.setText(city.element);
        cityCheckViewHolder.checkBox.setChecked(this.selectedList.contains(city.element));
        cityCheckViewHolder.checkBox.setOnClickListener(new SearchCheckClickListener(cityCheckViewHolder, this, city));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateCheckedView = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.recycler_search_filter_checkbox, viewGroup, false, "layoutInflater.inflate(R…_checkbox, parent, false)");
        return new CityCheckViewHolder(inflateCheckedView);
    }
    }
