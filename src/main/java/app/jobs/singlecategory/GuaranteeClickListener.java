/*
 * Keeps the presenter's comma-terminated interview-type string in step with the guarantee
 * checkbox, one click at a time.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;

import com.belmetor.beltalix.R;
import kotlin.text.StringsKt;

public final class GuaranteeClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public GuaranteeClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        CheckBox box = (CheckBox) fragment.findViewCached(R.id.guarantee);
        // The box already shows its new state. Checking turns "apply," into "apply,intgua,";
        // unchecking removes every exact, case-sensitive "intgua," so a duplicate goes too.
        if (box.isChecked()) {
            fragment.getPresenter().setInterviewTypes(fragment.getPresenter().getInterviewTypes() + "intgua,");
        } else {
            fragment.getPresenter().setInterviewTypes(
                    StringsKt.replace(fragment.getPresenter().getInterviewTypes(), "intgua,", "", false));
        }
    }
}
