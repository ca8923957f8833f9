/*
 * Click handler that switches to job search. It hides the search_fragment_move layout, shows a
 * JobSearchFragment in the fragments container, enables the JobActivity presenter and logs
 * SEARCH_CLICKED. The properties map is stored by reference, so later changes the caller makes
 * appear in the logged event.
 */
package app.beltalix.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.belmetor.beltalix.job.JobActivity;

import app.analytics.DeeplinkNudgeManager;
import app.jobs.search.JobSearchFragment;
import app.view.helpers.ViewHelpersKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final JobCategoryFragment owner;
    public final HashMap eventProperties;

    @Override
    public final void onClick(View it) {
        JobCategoryFragment this_ = owner;
        HashMap eventProperties = this.eventProperties;
        Intrinsics.checkNotNullParameter(this_,"this$0");
        Intrinsics.checkNotNullParameter(eventProperties,"$eventProperties");
        ((RelativeLayout) this_.getCachedView(com.belmetor.beltalix.R.id.search_fragment_move)).setVisibility(View.GONE);
        FragmentActivity activity = this_.getActivity();

        if (activity != null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");

            Fragment it1 = activity.getSupportFragmentManager().findFragmentByTag("job_search_fragment");
            // The tag decides between add and replace. With no fragment tagged
            // job_search_fragment, a new one is added; otherwise a fresh instance replaces
            // whatever fills the container, so repeated clicks do not stack copies.
            if (it1 == null) {
                transaction.add(com.belmetor.beltalix.R.id.fragments, new JobSearchFragment(), "job_search_fragment");
            } else {
                transaction.replace(com.belmetor.beltalix.R.id.fragments, new JobSearchFragment(), "job_search_fragment");
            }
            transaction.commit();
        }
        // The presenter is enabled only when the host is a JobActivity; any other host, or
        // detachment, skips this step without failing.
        JobActivity jobActivity = this_.getActivity() instanceof JobActivity ? (JobActivity) this_.getActivity() : null;

        if (jobActivity != null) {

            jobActivity.getJobPresenter().setEnabled(true);

        }
        ViewHelpersKt.trackFragmentEvent(this_, "requireContext()", DeeplinkNudgeManager.INSTANCE,"SEARCH_CLICKED", eventProperties);
    }

    public SearchClickListener(JobCategoryFragment owner, HashMap eventProperties) {

        this.owner = owner;

        this.eventProperties = eventProperties;
    }
}
