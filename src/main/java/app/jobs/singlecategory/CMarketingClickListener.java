/*
 * Mirrors the cmarketing checkbox into the presenter's comma-terminated roles string on each
 * click.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;

import com.belmetor.beltalix.R;
import kotlin.text.StringsKt;

public final class CMarketingClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public CMarketingClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        // Checking turns "bde," into "bde,cmarketing,". Unchecking deletes every exact,
        // case-sensitive "cmarketing," and leaves the other role tokens in place.
        if (((CheckBox) fragment.findViewCached(R.id.cmarketing)).isChecked()) {
            fragment.getPresenter().setRoles(fragment.getPresenter().getRoles() + "cmarketing,");
        } else {
            fragment.getPresenter().setRoles(StringsKt.replace(fragment.getPresenter().getRoles(), "cmarketing,", "", false));
        }
    }
}
