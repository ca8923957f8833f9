/*
 * Opens the company filter as a bottom sheet. It inflates the popup layout and sizes the sheet
 * window to full width and wrapped height on a transparent background. It fills the sheet's list
 * with a new CitySearchFilterAdapter over companySuggestions and selectedCompanies. It then shows
 * the sheet and wires its button to CompanyFilterApplyListener, which reads the adapter back from
 * fragment.filterAdapter.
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

public final class CompanyFilterOpenListener implements View.OnClickListener {
    public final JobSearchFragment fragment;

    public CompanyFilterOpenListener(JobSearchFragment jobSearchFragment) {
        this.fragment = jobSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        // Inflated without a parent; the dialog becomes its container through setContentView
        // below.
        View contentView = fragment.getLayoutInflater().inflate(R.layout.layout_company_filter_popup, null);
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
        // These lookups search the dialog's content, so they must come after setContentView; a
        // view that is not found yields null and its setup step is skipped.
        Button button = (Button) dialog.findViewById(R.id.select_city_list_button);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.city_list_layout_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext());
        if (recyclerView != null) {
            recyclerView.setLayoutManager(manager);
        }
        // A fresh adapter is built on every open and replaces any earlier one on the fragment; the
        // apply listener relies on this field pointing at the adapter of the sheet it closes.
        CitySearchFilterAdapter adapter = fragment.filterAdapter =
                new CitySearchFilterAdapter(fragment, fragment.companySuggestions, fragment.selectedCompanies);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        dialog.show();
        // The apply listener is attached after show, and only when the layout contains the button.
        if (button != null) {
            button.setOnClickListener(new CompanyFilterApplyListener(dialog, fragment));
        }
    }
}
