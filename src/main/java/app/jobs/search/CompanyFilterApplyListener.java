/*
 * Applies the company choices made in the bottom sheet opened by CompanyFilterOpenListener. It
 * dismisses the sheet and reads the selection from the adapter that listener stored in
 * fragment.filterAdapter. It joins that selection into a comma-separated companyFilter and gives
 * the company chip the selected or plain background. searchJobs reruns in both cases.
 */
package app.jobs.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import j.i.a.e0.n.u.adapter.CitySearchFilterAdapter;

import com.belmetor.beltalix.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CompanyFilterApplyListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final JobSearchFragment fragment;

    public CompanyFilterApplyListener(BottomSheetDialog dialog, JobSearchFragment jobSearchFragment) {
        this.dialog = dialog;
        this.fragment = jobSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // This must be the adapter created for the sheet being closed, which
        // CompanyFilterOpenListener assigns just before showing it.
        CitySearchFilterAdapter adapter = fragment.filterAdapter;
        // The assignment shares the adapter's selectedList object with the fragment, so
        // selectedCompanies and the adapter refer to the same list from here on.
        int size = (fragment.selectedCompanies = adapter.selectedList).size();
        String filter = "";
        if (size > 0) {
            // Join the selected companies with commas.
            int count = fragment.selectedCompanies.size();
            // Only the last element gets no trailing comma; for ["A", "B", "C"] the loop builds
            // "A,", then "A,B,", then "A,B,C".
            for (int index = 0; index < count; index++) {
                String value = fragment.selectedCompanies.get(index);
                if (index == fragment.selectedCompanies.size() - 1) {
                    filter = new StringBuilder().append(filter).append(value).toString();
                } else {
                    filter = new StringBuilder().append(filter).append(value).append(',').toString();
                }
            }
            fragment.companyFilter = filter;
            ((LinearLayout) fragment._$_findCachedViewById(R.id.company_filter_layout))
                    .setBackground(ContextCompat.getDrawable(fragment.requireContext(),
                    R.drawable.selected_background_for_filter));
            fragment.searchJobs();
        } else {
            // With nothing selected, the filter becomes empty and the chip returns to its plain
            // background before the search runs.
            fragment.companyFilter = "";
            ((LinearLayout) fragment._$_findCachedViewById(R.id.company_filter_layout))
                    .setBackground(ContextCompat.getDrawable(fragment.requireContext(),
                    R.drawable.white_backgroun_black_border));
            fragment.searchJobs();
        }
    }
}
