/*
 * Maps the work-type radio selection to a presenter work-type value and toggles the work-type dot.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.belmetor.beltalix.R;

public final class WorkTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final JobListFragment fragment;

    public WorkTypeCheckedListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        JobListFragment fragment = this.fragment;
        // fulltime stores "full", internship "internship", parttime "part" and wfh "wfh". The id a
        // clearCheck reports, and any other id, hits default and keeps the previous work type,
        // though the dot check below still runs.
        switch (i) {
            case R.id.fulltime:
                fragment.getPresenter().setWorkType("full");
                break;
            case R.id.internship:
                fragment.getPresenter().setWorkType("internship");
                break;
            case R.id.parttime:
                fragment.getPresenter().setWorkType("part");
                break;
            case R.id.wfh:
                fragment.getPresenter().setWorkType("wfh");
                break;
            default:
                break;
        }
        // -1 means the selection was cleared
        if (i == -1) {
            ((ImageView) fragment.findViewCached(R.id.workTypeRL_dot)).setVisibility(View.GONE);
        } else {
            ((ImageView) fragment.findViewCached(R.id.workTypeRL_dot)).setVisibility(View.VISIBLE);
        }
    }
}
