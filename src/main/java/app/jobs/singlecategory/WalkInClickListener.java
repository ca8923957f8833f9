/*
 * Keeps the presenter's comma-terminated interview-type string in step with the walk-in checkbox,
 * one click at a time.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;

import com.belmetor.beltalix.R;
import kotlin.text.StringsKt;

public final class WalkInClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public WalkInClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        CheckBox box = (CheckBox) fragment.findViewCached(R.id.walk_in);
        // The box already shows its new state. Checking turns "apply," into "apply,walkin,";
        // unchecking removes every exact, case-sensitive "walkin," so a duplicate goes too.
        if (box.isChecked()) {
            fragment.getPresenter().setInterviewTypes(fragment.getPresenter().getInterviewTypes() + "walkin,");
        } else {
            fragment.getPresenter().setInterviewTypes(
                    StringsKt.replace(fragment.getPresenter().getInterviewTypes(), "walkin,", "", false));
        }
    }
}
