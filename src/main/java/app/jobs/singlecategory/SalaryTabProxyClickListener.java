/*
 * Forwards a click to the salary tab by calling performClick on it, so the tab's own click
 * listener does the selection work.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;

import app.view.helpers.ViewHelpersKt;

public final class SalaryTabProxyClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public SalaryTabProxyClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        ((RelativeLayout) ViewHelpersKt.findTabView(fragment, "this$0", R.id.salaryRL_tab)).performClick();
    }
}
