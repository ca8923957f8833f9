/*
 * Switches the screen to the most popular jobs. It shows the progress bar, hides the button card
 * and shows its enabled layout, asks the presenter to load those jobs, then logs a click event.
 */
package app.jobs.singlecategory;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class MostPopularClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public MostPopularClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        ((ProgressBar) fragment.findViewCached(R.id.progressbar)).setVisibility(View.VISIBLE);
        ((CardView) fragment.findViewCached(R.id.mostPopularBtn)).setVisibility(View.GONE);
        ((ConstraintLayout) fragment.findViewCached(R.id.mostPopularBtnEnable)).setVisibility(View.VISIBLE);
        // The views change before the load call, so the spinner is already visible when loading
        // starts.
        fragment.getPresenter().loadMostPopularJobs();
        // The event properties hold the fragment's userId and categoryTags as they are at click
        // time. requireContext throws IllegalStateException if the fragment is no longer attached.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("USERID", fragment.userId);
        properties.put("CATEGORYTAGS", fragment.categoryTags);
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        Context context = fragment.requireContext();
        manager.logEvent(context, "MOSTPOPULARJOBSBTNCLICKED", properties);
    }
}
