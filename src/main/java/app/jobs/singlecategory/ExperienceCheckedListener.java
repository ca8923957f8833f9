/*
 * Maps the experience radio group's selection to a presenter value and shows or hides the
 * experience dot.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.belmetor.beltalix.R;

public final class ExperienceCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final JobListFragment fragment;

    public ExperienceCheckedListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        JobListFragment fragment = this.fragment;
        // Only the experienced and fresher ids store a value. Any other id, including the one a
        // clearCheck reports, leaves the presenter's experience unchanged, so clearing the group
        // does not reset it here.
        if (i != R.id.experienced) {
            if (i == R.id.fresher) {
                fragment.getPresenter().setExperience("fresher");
            }
        } else {
            fragment.getPresenter().setExperience("experienced");
        }
        // -1 means the selection was cleared
        if (i == -1) {
            ((ImageView) fragment.findViewCached(R.id.experienceRL_dot)).setVisibility(View.GONE);
        } else {
            ((ImageView) fragment.findViewCached(R.id.experienceRL_dot)).setVisibility(View.VISIBLE);
        }
    }
}
