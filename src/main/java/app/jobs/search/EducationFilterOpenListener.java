/*
 * Opens the education filter as a bottom sheet, sized to full width and wrapped height on a
 * transparent background. It lists educationOptions through a new CitySearchFilterAdapter that
 * starts from selectedEducations, and stores that adapter on the fragment. After showing the
 * sheet, it builds a label-to-filter map and hands it, with the dialog, to
 * EducationFilterApplyListener on the sheet's button. That listener later reads the adapter back
 * from fragment.filterAdapter.
 */
package app.jobs.search;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import j.i.a.e0.n.u.adapter.CitySearchFilterAdapter;

import com.belmetor.beltalix.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

public final class EducationFilterOpenListener implements View.OnClickListener {
    public final JobSearchFragment fragment;

    public EducationFilterOpenListener(JobSearchFragment jobSearchFragment) {
        this.fragment = jobSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        // Inflated without a parent; setContentView below places it in the dialog.
        View contentView = fragment.getLayoutInflater().inflate(R.layout.layout_education_search_filter, null);
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext(), R.style.AppBottomSheetDialogTheme);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window backgroundWindow = dialog.getWindow();
        if (backgroundWindow != null) {
            backgroundWindow.setBackgroundDrawableResource(R.color.transparent);
        }
        dialog.setContentView(contentView);
        // The IDs are looked up in the dialog's content and therefore only after setContentView;
        // when a view is absent, the matching step is skipped.
        Button button = (Button) dialog.findViewById(R.id.select_city_list_button);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.city_list_layout_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext());
        if (recyclerView != null) {
            recyclerView.setLayoutManager(manager);
        }
        // Each open replaces the fragment's filterAdapter, so the apply listener always works on
        // the adapter of the sheet it belongs to.
        CitySearchFilterAdapter adapter = fragment.filterAdapter =
                new CitySearchFilterAdapter(fragment, fragment.educationOptions, fragment.selectedEducations);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        dialog.show();
        // Maps the displayed option to the value sent as filter.
        HashMap<String, String> map = new HashMap<>();
        // With this map, choosing "12th Pass" stores "Intermediate" in educationFilter, while
        // "Graduates" and "Post Graduates" pass through unchanged.
        map.put("10th Pass", "High School");
        map.put("12th Pass", "Intermediate");
        map.put("Graduates", "Graduates");
        map.put("Post Graduates", "Post Graduates");
        // The map is rebuilt on every open and reaches only this sheet's apply listener.
        if (button != null) {
            button.setOnClickListener(new EducationFilterApplyListener(dialog, fragment, map));
        }
    }
}
