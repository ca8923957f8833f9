/*
 * Maps the qualification radio selection to a presenter value and toggles the qualification dot.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.belmetor.beltalix.R;

public final class QualificationCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final JobListFragment fragment;

    public QualificationCheckedListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        JobListFragment fragment = this.fragment;
        // graduate stores "graduate", masters stores "masters" and twelvthpass stores "12". Any
        // other id, such as the one a clearCheck reports, leaves the stored qualification
        // untouched, while the dot check below still runs.
        if (i != R.id.graduate) {
            if (i != R.id.masters) {
                if (i == R.id.twelvthpass) {
                    fragment.getPresenter().setQualification("12");
                }
            } else {
                fragment.getPresenter().setQualification("masters");
            }
        } else {
            fragment.getPresenter().setQualification("graduate");
        }
        // -1 means the selection was cleared
        if (i == -1) {
            ((ImageView) fragment.findViewCached(R.id.qualificationRL_dot)).setVisibility(View.GONE);
        } else {
            ((ImageView) fragment.findViewCached(R.id.qualificationRL_dot)).setVisibility(View.VISIBLE);
        }
    }
}
