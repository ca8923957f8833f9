/*
 * Mirrors the bde checkbox into the presenter's comma-terminated roles string on each click.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;

import com.belmetor.beltalix.R;
import kotlin.text.StringsKt;

public final class BdeClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public BdeClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        // Checking appends "bde,", so "" becomes "bde,". Unchecking deletes every exact,
        // case-sensitive "bde,", so a token added twice is cleared in one go.
        if (((CheckBox) fragment.findViewCached(R.id.bde)).isChecked()) {
            fragment.getPresenter().setRoles(fragment.getPresenter().getRoles() + "bde,");
        } else {
            fragment.getPresenter().setRoles(StringsKt.replace(fragment.getPresenter().getRoles(), "bde,", "", false));
        }
    }
}
