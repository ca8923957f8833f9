/*
 * Routes a click to the city tab by calling performClick on it, so the tab's listener does the
 * selection work. It behaves the same as the city row listener.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;

import app.view.helpers.ViewHelpersKt;

public final class CityTabProxyClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public CityTabProxyClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        ((RelativeLayout) ViewHelpersKt.findTabView(fragment, "this$0", R.id.cityRL_tab)).performClick();
    }
}
