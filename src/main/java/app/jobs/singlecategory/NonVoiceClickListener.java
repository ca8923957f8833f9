/*
 * Mirrors the csnonvoice checkbox into the presenter's comma-terminated roles string on each
 * click.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;

import com.belmetor.beltalix.R;
import kotlin.text.StringsKt;

public final class NonVoiceClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public NonVoiceClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        // Checking turns "bde," into "bde,nonvoice,". Unchecking deletes every exact,
        // case-sensitive "nonvoice," and keeps the other role tokens.
        if (((CheckBox) fragment.findViewCached(R.id.csnonvoice)).isChecked()) {
            fragment.getPresenter().setRoles(fragment.getPresenter().getRoles() + "nonvoice,");
        } else {
            fragment.getPresenter().setRoles(StringsKt.replace(fragment.getPresenter().getRoles(), "nonvoice,", "", false));
        }
    }
}
