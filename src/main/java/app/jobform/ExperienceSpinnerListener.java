package app.jobform;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.JobFormActivity;

public final class ExperienceSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Used only for its count, which gives the position of the hint entry.
     */
    public final ExperienceSpinnerAdapter adapter;
    public final JobFormActivity activity;

    public ExperienceSpinnerListener(ExperienceSpinnerAdapter experienceAdapter, JobFormActivity jobFormActivity) {
        this.adapter = experienceAdapter;
        this.activity = jobFormActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // The position past the adapter's count is the hidden hint entry
        if (position == this.adapter.getCount()) {
            // The row's visibility is not touched here, so it keeps whatever state the last real
            // choice left it in.
            this.activity.experience = null;
        } else if (((Spinner) this.activity._$_findCachedViewById(R.id.sp_experience)).getSelectedItem().toString().equals("I have no work experience")) {
            JobFormActivity jobFormActivity = this.activity;
            Spinner spinner = (Spinner) jobFormActivity._$_findCachedViewById(R.id.sp_experience);
            // The no-experience choice is still stored as text, so experience is not null on this
            // path.
            jobFormActivity.experience = spinner.getSelectedItem().toString();
            LinearLayout linearLayout = (LinearLayout) this.activity._$_findCachedViewById(R.id.ll_exp_role);
            // GONE takes the row out of the layout.
            linearLayout.setVisibility(View.GONE);
        } else {
            JobFormActivity jobFormActivity = this.activity;
            Spinner spinner = (Spinner) jobFormActivity._$_findCachedViewById(R.id.sp_experience);
            jobFormActivity.experience = spinner.getSelectedItem().toString();
            LinearLayout linearLayout = (LinearLayout) this.activity._$_findCachedViewById(R.id.ll_exp_role);
            // VISIBLE brings the row back if an earlier no-experience choice hid it.
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView adapterView) {
    }
}
