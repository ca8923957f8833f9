/*
 * Handles the guaranteed view-more button in the same way as the job-more button. It opens the job
 * category screen for the captured category tag and image in the host JobActivity, then logs an
 * event under its own name.
 */
package app.beltalix.home;

import android.view.View;

import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse;
import com.belmetor.beltalix.job.JobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import app.view.helpers.ViewHelpersKt;

public final class GuaranteedViewMoreListener implements View.OnClickListener {
    public final JobCategoryFragment fragment;

    public final GuaranteedJobCategoriesResponse guaranteed;

    public GuaranteedViewMoreListener(JobCategoryFragment jobCategoryFragment, GuaranteedJobCategoriesResponse guaranteedJobCategoriesResponse) {
        this.fragment = jobCategoryFragment;
        this.guaranteed = guaranteedJobCategoriesResponse;
    }

    @Override
    public final void onClick(View view) {
        JobActivity lifecycleActivity = (JobActivity) fragment.getActivity();
        // A detached fragment gives a null activity here, so checkNotNull throws a
        // NullPointerException and neither the screen nor the event happens.
        Intrinsics.checkNotNull(lifecycleActivity);
        lifecycleActivity.openJobCategory(guaranteed.getCategory_tag(), guaranteed.getImageUrl(), "", false, false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tags", guaranteed.getCategory_tag());
        ViewHelpersKt.trackFragmentEvent(fragment, "requireContext()", DeeplinkNudgeManager.INSTANCE, "GUARANTEED_JOB_VIEW_MORE_BTN_CLICKED", map);
    }
}
