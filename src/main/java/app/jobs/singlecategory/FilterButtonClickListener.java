/*
 * Routes a click to the city tab by finding cityRL_tab through findTabView and calling
 * performClick. Whatever listener that tab has then runs as if it had been tapped.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.RelativeLayout;

import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.R;

public final class FilterButtonClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    @Override
    public final void onClick(View view) {
        JobListFragment jobListFragment = this.fragment;
        ((RelativeLayout) ViewHelpersKt.findTabView(jobListFragment, "this$0", R.id.cityRL_tab)).performClick();
    }

    public FilterButtonClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }
}
