/*
 * Forwards a click to the experience tab. It finds experienceRL_tab through findTabView and calls
 * performClick, so that tab's own click listener does the work.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.RelativeLayout;

import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.R;

public final class ExperienceTabRedirectListener implements View.OnClickListener {
    public final JobListFragment fragment;

    @Override
    public final void onClick(View view) {
        JobListFragment jobListFragment = this.fragment;
        ((RelativeLayout) ViewHelpersKt.findTabView(jobListFragment, "this$0", R.id.experienceRL_tab)).performClick();
    }

    public ExperienceTabRedirectListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }
}
