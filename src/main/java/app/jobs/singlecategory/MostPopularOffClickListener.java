/*
 * Turns the most-popular filter off. It shows the progress bar, hides the enabled-state button and
 * shows the plain most-popular button. Then it clears the presenter's most-popular filter and logs
 * an unclick event.
 */
package app.jobs.singlecategory;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MostPopularOffClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    @Override
    public final void onClick(View view) {
        JobListFragment jobListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(jobListFragment, "this$0");
        ((ProgressBar) jobListFragment.findViewCached(R.id.progressbar)).setVisibility(View.VISIBLE);
        ((ConstraintLayout) jobListFragment.findViewCached(R.id.mostPopularBtnEnable)).setVisibility(View.GONE);
        ((CardView) jobListFragment.findViewCached(R.id.mostPopularBtn)).setVisibility(View.VISIBLE);
        jobListFragment.getFilterPresenter().clearMostPopularFilter();
        // Event values are the fragment's public userId and categoryTags fields as they are at
        // click time.
        HashMap<String, Object> m = new HashMap<>();
        m.put("USERID", jobListFragment.userId);
        m.put("CATEGORYTAGS", jobListFragment.categoryTags);
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // event is only logged while it is attached.
        Context requireContext = jobListFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        deeplinkNudgeManager.trackEvent(requireContext, "MOSTPOPULARJOBSBTNUNCLICKED", m);
    }

    public MostPopularOffClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }
}
