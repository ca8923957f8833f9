/*
 * Applies the education choices from the bottom sheet opened by EducationFilterOpenListener. After
 * dismissing the sheet, it takes the adapter's selection and translates each chosen label through
 * optionMap. It joins the results with commas into educationFilter and sets the education chip
 * background to selected or plain. searchJobs reruns in both cases.
 */
package app.jobs.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import j.i.a.e0.n.u.adapter.CitySearchFilterAdapter;

import com.belmetor.beltalix.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

public final class EducationFilterApplyListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final JobSearchFragment fragment;
    /**
     * Lookup from a selected label to the text that goes into educationFilter, built by the open
     * listener for this sheet.
     */
    public final HashMap optionMap;

    public EducationFilterApplyListener(BottomSheetDialog dialog, JobSearchFragment jobSearchFragment, HashMap optionMap) {
        this.dialog = dialog;
        this.fragment = jobSearchFragment;
        this.optionMap = optionMap;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        CitySearchFilterAdapter adapter = fragment.filterAdapter;
        // The fragment now shares the adapter's selectedList object rather than holding a separate
        // list.
        int size = (fragment.selectedEducations = adapter.selectedList).size();
        String filter = "";
        if (size > 0) {
            // Join the mapped option values with commas.
            int count = fragment.selectedEducations.size();
            for (int index = 0; index < count; index++) {
                // Each label is translated before joining, so the stored filter uses the mapped
                // text, not the text shown in the list.
                String value = (String) optionMap.get(fragment.selectedEducations.get(index));
                // Example: selections ["10th Pass", "Graduates"] give "High School," after the
                // first pass and "High School,Graduates" after the last.
                if (index == fragment.selectedEducations.size() - 1) {
                    filter = new StringBuilder().append(filter).append(value).toString();
                } else {
                    filter = new StringBuilder().append(filter).append(value).append(',').toString();
                }
            }
            fragment.educationFilter = filter;
            ((LinearLayout) fragment._$_findCachedViewById(R.id.education_filter_layout))
                    .setBackground(ContextCompat.getDrawable(fragment.requireContext(),
                    R.drawable.selected_background_for_filter));
            fragment.searchJobs();
        } else {
            // An empty selection resets the filter to empty and the chip to its plain background
            // before searching.
            fragment.educationFilter = "";
            ((LinearLayout) fragment._$_findCachedViewById(R.id.education_filter_layout))
                    .setBackground(ContextCompat.getDrawable(fragment.requireContext(),
                    R.drawable.white_backgroun_black_border));
            fragment.searchJobs();
        }
    }
}
