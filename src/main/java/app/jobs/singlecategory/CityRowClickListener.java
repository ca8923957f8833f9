/*
 * Forwards a click on the city row to the city tab by calling performClick on it, so the tab's
 * click listener runs in its place.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;

import app.view.helpers.ViewHelpersKt;

public final class CityRowClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public CityRowClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        ((RelativeLayout) ViewHelpersKt.findTabView(fragment, "this$0", R.id.cityRL_tab)).performClick();
    }
}
