/*
 * When a category's more button is tapped, opens the job category screen for that category's tag
 * and image, then logs JobCategoryMoreClicked with the tag.
 */
package app.beltalix.home.category;

import android.view.View;

import com.belmetor.beltalix.job.JobActivity;
import com.belmetor.beltalix.models.NewJobCategoriesResponse;

import app.analytics.AnalyticsHelpers;

import java.util.HashMap;

public final class CategoryMoreListener implements View.OnClickListener {
    public final JobCategoryAdapter adapter;

    public final NewJobCategoriesResponse jobCategoriesResponse;

    public CategoryMoreListener(JobCategoryAdapter jobCategoryAdapter, NewJobCategoriesResponse newJobCategoriesResponse) {
        this.adapter = jobCategoryAdapter;
        this.jobCategoriesResponse = newJobCategoriesResponse;
    }

    /**
     * The adapter's activityContext must be a JobActivity, or the cast throws a
     * ClassCastException. Logging uses the adapter's separate context field.
     */
    @Override
    public final void onClick(View view) {
        ((JobActivity) adapter.activityContext).openJobCategory(jobCategoriesResponse.getCategory_tag(), jobCategoriesResponse.getImageUrl(), "", false, false);
        // The map holds the category tag under the key tag.
        HashMap<String, Object> map = new HashMap<>();
        map.put("tag", jobCategoriesResponse.getCategory_tag());
        AnalyticsHelpers.INSTANCE.logEvent(adapter.context, "JobCategoryMoreClicked", map);
    }
}
