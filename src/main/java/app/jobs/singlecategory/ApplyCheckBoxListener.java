/*
 * Keeps the presenter's comma-terminated interview-type string in step with the apply checkbox,
 * one click at a time.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;

import com.belmetor.beltalix.R;
import kotlin.text.StringsKt;

public final class ApplyCheckBoxListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public ApplyCheckBoxListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        CheckBox box = (CheckBox) fragment.findViewCached(R.id.apply);
        // The box already shows its new state when onClick runs. Checking turns "walkin," into
        // "walkin,apply,"; unchecking removes every exact, case-sensitive "apply," so a duplicate
        // goes too.
        if (box.isChecked()) {
            fragment.getPresenter().setInterviewTypes(fragment.getPresenter().getInterviewTypes() + "apply,");
        } else {
            fragment.getPresenter().setInterviewTypes(
                    StringsKt.replace(fragment.getPresenter().getInterviewTypes(), "apply,", "", false));
        }
    }
}
