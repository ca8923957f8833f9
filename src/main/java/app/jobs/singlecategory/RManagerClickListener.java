/*
 * Mirrors the rmanager checkbox into the presenter's comma-terminated roles string on each click.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;

import com.belmetor.beltalix.R;
import kotlin.text.StringsKt;

public final class RManagerClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public RManagerClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        // Checking turns "bde," into "bde,rmanager,". Unchecking deletes every exact,
        // case-sensitive "rmanager," and keeps the other role tokens.
        if (((CheckBox) fragment.findViewCached(R.id.rmanager)).isChecked()) {
            fragment.getPresenter().setRoles(fragment.getPresenter().getRoles() + "rmanager,");
        } else {
            fragment.getPresenter().setRoles(StringsKt.replace(fragment.getPresenter().getRoles(), "rmanager,", "", false));
        }
    }
}
