/*
 * Routes a click to the interview tab by finding interviewRL_tab through findTabView and calling
 * performClick. The tab's own click listener then handles it.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.RelativeLayout;

import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.R;

public final class InterviewTabProxyClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    @Override
    public final void onClick(View view) {
        JobListFragment jobListFragment = this.fragment;
        ((RelativeLayout) ViewHelpersKt.findTabView(jobListFragment, "this$0", R.id.interviewRL_tab)).performClick();
    }

    public InterviewTabProxyClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }
}
