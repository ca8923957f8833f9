/*
 * Translates the salary radio selection into a call to one of five presenter slot methods, then
 * toggles the salary dot.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.belmetor.beltalix.R;

public final class SalaryCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final JobListFragment fragment;

    public SalaryCheckedListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        JobListFragment fragment = this.fragment;
        // Each slot id calls its own method; for example, slot3 calls selectThirdSalarySlot. The
        // id a clearCheck reports, and any unknown id, falls to default and leaves the presenter's
        // salary selection as it was, while the dot check below still runs.
        switch (i) {
            case R.id.slot1:
                fragment.getPresenter().selectFirstSalarySlot();
                break;
            case R.id.slot2:
                fragment.getPresenter().selectSecondSalarySlot();
                break;
            case R.id.slot3:
                fragment.getPresenter().selectThirdSalarySlot();
                break;
            case R.id.slot4:
                fragment.getPresenter().selectFourthSalarySlot();
                break;
            case R.id.slot5:
                fragment.getPresenter().selectFifthSalarySlot();
                break;
            default:
                break;
        }
        // -1 means the selection was cleared
        if (i == -1) {
            ((ImageView) fragment.findViewCached(R.id.salaryRL_dot)).setVisibility(View.GONE);
        } else {
            ((ImageView) fragment.findViewCached(R.id.salaryRL_dot)).setVisibility(View.VISIBLE);
        }
    }
}
