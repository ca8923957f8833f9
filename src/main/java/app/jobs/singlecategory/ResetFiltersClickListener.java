/*
 * Resets every filter control in the window, resets the presenter's filters for the current
 * category tags, hides the filter badge and reloads the jobs with the progress bar showing. The
 * city checkboxes come from the city adapter; the other controls are fixed views looked up by id.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.belmetor.beltalix.R;

import app.jobs.home.adapter.CityAdapter;

public final class ResetFiltersClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public ResetFiltersClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        CityAdapter cityAdapter = fragment.cityAdapter;
        // With no city adapter yet there are no city boxes to clear, so the loop is skipped.
        if (cityAdapter != null) {
            for (CheckBox box : cityAdapter.checkBoxes) {
                box.setChecked(false);
            }
        }
        ((CheckBox) fragment.findViewCached(R.id.guarantee)).setChecked(false);
        ((CheckBox) fragment.findViewCached(R.id.onlineinterview)).setChecked(false);
        ((CheckBox) fragment.findViewCached(R.id.walk_in)).setChecked(false);
        ((CheckBox) fragment.findViewCached(R.id.apply)).setChecked(false);
        ((CheckBox) fragment.findViewCached(R.id.bde)).setChecked(false);
        ((CheckBox) fragment.findViewCached(R.id.csnonvoice)).setChecked(false);
        ((CheckBox) fragment.findViewCached(R.id.csvoice)).setChecked(false);
        ((CheckBox) fragment.findViewCached(R.id.rmanager)).setChecked(false);
        ((CheckBox) fragment.findViewCached(R.id.socialmm)).setChecked(false);
        ((CheckBox) fragment.findViewCached(R.id.cmarketing)).setChecked(false);
        // clearCheck reports -1 to a group's checked-change listener. The radio handlers in this
        // package store nothing for -1, so the presenter still holds the old selections after this
        // step.
        RadioGroup salaryGroup = (RadioGroup) fragment.findViewCached(R.id.salaryRG);
        salaryGroup.clearCheck();
        RadioGroup experienceGroup = (RadioGroup) fragment.findViewCached(R.id.expRG);
        experienceGroup.clearCheck();
        ((RadioGroup) fragment.findViewCached(R.id.workTypeRG)).clearCheck();
        ((RadioGroup) fragment.findViewCached(R.id.qualificationRG)).clearCheck();
        // setChecked does not fire click listeners, so unchecking the boxes above does not trim
        // the role and interview strings. The presenter values are left to resetFilters, which
        // runs after the views are cleared and before refreshJobs.
        fragment.getPresenter().resetFilters(fragment.categoryTags);
        fragment.setFilterBadgeVisibility(View.GONE);
        ProgressBar bar = (ProgressBar) fragment.findViewCached(R.id.progressbar);
        bar.setVisibility(View.VISIBLE);
        fragment.refreshJobs();
    }
}
