/*
 * Mirrors the csvoice checkbox into the presenter's comma-terminated roles string on each click.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;

import com.belmetor.beltalix.R;
import kotlin.text.StringsKt;

public final class VoiceClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public VoiceClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        // The token is "voicejobs,", not the box id. Checking turns "bde," into "bde,voicejobs,";
        // unchecking deletes every exact, case-sensitive "voicejobs,".
        if (((CheckBox) fragment.findViewCached(R.id.csvoice)).isChecked()) {
            fragment.getPresenter().setRoles(fragment.getPresenter().getRoles() + "voicejobs,");
        } else {
            fragment.getPresenter().setRoles(StringsKt.replace(fragment.getPresenter().getRoles(), "voicejobs,", "", false));
        }
    }
}
