/*
 * Binds a list of job categories into RecyclerView rows, each row showing a category title and up
 * to two job previews taken from getJobsResponse1 and getJobsResponse2. onCreateViewHolder
 * inflates a row and onBindViewHolder fills it. Because rows are recycled, each bind has to set
 * every visibility, text and icon again. Tag strings on the category and on each job turn banners,
 * badges and the hot-jobs style on or off. Click listeners are built on each bind and receive the
 * adapter, the category item and, for job cards, a shared interview flag and that job's slug.
 */
package app.beltalix.home.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.models.NewJobCategoriesResponse;
import com.belmetor.beltalix.models.NewJobsResponse;

import app.view.helpers.ViewHelpersKt;
import app.analytics.DeeplinkNudgeManager;
import app.jobs.category.ui.JobCategoryViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;

/**
 * Uses a single view type. The category list is held by reference, so row count and items follow
 * whatever the caller later does to that same list.
 */
public final class JobCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used during binding to resolve the row background colours.
     */
    public final Context context;
    public final ArrayList<NewJobCategoriesResponse> jobCategories;
    /**
     * Kept beside context. The listeners receive the adapter itself, so they can reach both public
     * contexts and the list through it.
     */
    public final Context activityContext;

    public JobCategoryAdapter(
            Context mContext,
            ArrayList<NewJobCategoriesResponse> jobCategoriesResponse,
            Context activityContext
    ) {
        this.context = mContext;
        this.jobCategories = jobCategoriesResponse;
        this.activityContext = activityContext;
    }


    @Override
    public int getItemCount() {
        // One row per category; an empty list shows no rows.
        return jobCategories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only JobCategoryViewHolder, whatever
        // viewType is passed.
        JobCategoryViewHolder jobCategoryViewHolder = (JobCategoryViewHolder) holder;
        Object item = jobCategories.get(position);
        NewJobCategoriesResponse newJobCategoriesResponse = (NewJobCategoriesResponse) item;
        jobCategoryViewHolder.categoryTitle.setText(newJobCategoriesResponse.getCategory());

        // New listeners are created on every bind, so a recycled row points at its current
        // category rather than the one it showed before.
        jobCategoryViewHolder.moreButton.setOnClickListener(new CategoryMoreListener(this,
                newJobCategoriesResponse));

        jobCategoryViewHolder.moreJobCard.setOnClickListener(new CategoryMoreCardListener(this,
                newJobCategoriesResponse));

        // A missing first job passes null to all four texts, which blanks whatever a reused row
        // showed before.
        jobCategoryViewHolder.jobTitle.setText(newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getTitle() : null);
        jobCategoryViewHolder.companyName.setText(newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getCompany() : null);
        jobCategoryViewHolder.jobDetails.setText(newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getSalary() : null);
        jobCategoryViewHolder.jobLocation.setText(newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getLocation() : null);
        // The banner appears only when the first job's tags contain "intgua" as a case-sensitive
        // substring. For example, tags "remote,intgua" show it, while "INTGUA" or null tags hide
        // it.
        if ((newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getTags() : null) != null) {
            if (StringsKt.contains(newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getTags() : null, "intgua", false)) {
                jobCategoryViewHolder.interviewBannerImage.setVisibility(View.VISIBLE);
            } else {
                jobCategoryViewHolder.interviewBannerImage.setVisibility(View.GONE);
            }
        } else {
            jobCategoryViewHolder.interviewBannerImage.setVisibility(View.GONE);
        }
        Boolean active = newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getActive() : null;
        // Only an explicit false shows the inactive marker; true or a missing value hides it.
        if (active != null && !active) {
            jobCategoryViewHolder.activeStatus.setVisibility(View.VISIBLE);
        } else {
            jobCategoryViewHolder.activeStatus.setVisibility(View.GONE);
        }
        // A non-null user id shows the recommended block. Without one, the title layout's
        // background is removed and the block is hidden.
        if (newJobCategoriesResponse.getUserid() != null) {
            jobCategoryViewHolder.recommendedLayout.setVisibility(View.VISIBLE);
        } else {
            jobCategoryViewHolder.recommendedTitleLayout.setBackgroundResource(0);
            jobCategoryViewHolder.recommendedLayout.setVisibility(View.GONE);
        }
        // Shared with the job click listeners; set for categories tagged "ginterview"
        BooleanRef interviewCategory = new BooleanRef();
        // Runs after the user-id check, so a "ginterview" tag shows the recommended block even
        // when the user id is null.
        if (newJobCategoriesResponse.getCategory_tag() != null) {
            if ((newJobCategoriesResponse.getCategory_tag() != null ? StringsKt.contains(newJobCategoriesResponse.getCategory_tag(), "ginterview", false) : null).booleanValue()) {
                interviewCategory.element = true;
                jobCategoryViewHolder.recommendedLayout.setVisibility(View.VISIBLE);
            }
        }
        // A "hotjobs" substring in the category tag hides the more-jobs header and shows a banner
        // image over the primary5 background. Any other tag, or a null tag, restores the header,
        // hides the banner and uses space5, so each branch undoes what the other changes.
        if (newJobCategoriesResponse.getCategory_tag() != null) {
            if (StringsKt.contains(newJobCategoriesResponse.getCategory_tag(), "hotjobs", false)) {
                jobCategoryViewHolder.headMoreJobsLayout.setVisibility(View.GONE);
                jobCategoryViewHolder.hotJobImage.setVisibility(View.VISIBLE);
                jobCategoryViewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.primary5));
                // The banner URL is a constant, not taken from the response; the loading
                // placeholder shows until Picasso fills the view.
                RequestCreator load = Picasso.get()
                        .load("https://media.example/image_uploader/16409369056351620385843670-banner_13.png");
                load.placeholder(R.drawable.ic_loading_placeholder);
                load.into(jobCategoryViewHolder.hotJobImage, null);
            } else {
                jobCategoryViewHolder.headMoreJobsLayout.setVisibility(View.VISIBLE);
                jobCategoryViewHolder.hotJobImage.setVisibility(View.GONE);
                jobCategoryViewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.space5));
            }
        } else {
            jobCategoryViewHolder.headMoreJobsLayout.setVisibility(View.VISIBLE);
            jobCategoryViewHolder.hotJobImage.setVisibility(View.GONE);
            jobCategoryViewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.space5));
        }

        // Cancelling first stops an image still loading for this view's earlier binding from
        // landing on the reused row. The icon is then reset to the default before any new load.
        Picasso.get().cancelRequest(jobCategoryViewHolder.jobIcon);
        jobCategoryViewHolder.jobIcon.setImageResource(R.drawable.ic_business_black_24dp);
        if ((newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getImage_url() : null) != null) {
            // An empty URL string keeps the default icon; only a non-empty URL is handed to
            // Picasso.
            if ((newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getImage_url().length() > 0 : null).booleanValue()) {
                Picasso imageLoader = Picasso.get();

                RequestCreator load = imageLoader.load(newJobCategoriesResponse.getJobsResponse1().getImage_url());
                load.placeholder(R.drawable.ic_business_black_24dp);
                load.into(jobCategoryViewHolder.jobIcon, null);
            }
        }


        // The slug is read during this bind, so the listener keeps the value belonging to this
        // row's current job.
        String slug = newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getSlug() : null;

        // interviewCategory is shared by reference with both job listeners, so they see the flag
        // exactly as set above.
        jobCategoryViewHolder.jobLayout.setOnClickListener(new GuaranteedCategoryListener(this,
                newJobCategoriesResponse, interviewCategory, slug));

        // The second job mirrors the first, using the same null handling, "intgua" check, inactive
        // marker and icon reset against the views suffixed 2.
        jobCategoryViewHolder.jobTitle2.setText(newJobCategoriesResponse.getJobsResponse2() != null ? newJobCategoriesResponse.getJobsResponse2().getTitle() : null);
        jobCategoryViewHolder.companyName2.setText(newJobCategoriesResponse.getJobsResponse2() != null ? newJobCategoriesResponse.getJobsResponse2().getCompany() : null);
        jobCategoryViewHolder.jobDetails2.setText(newJobCategoriesResponse.getJobsResponse2() != null ? newJobCategoriesResponse.getJobsResponse2().getSalary() : null);
        jobCategoryViewHolder.jobLocation2.setText(newJobCategoriesResponse.getJobsResponse2() != null ? newJobCategoriesResponse.getJobsResponse2().getLocation() : null);
        if ((newJobCategoriesResponse.getJobsResponse2() != null ? newJobCategoriesResponse.getJobsResponse2().getTags() : null) != null) {
            if (StringsKt.contains(newJobCategoriesResponse.getJobsResponse2() != null ? newJobCategoriesResponse.getJobsResponse2().getTags() : null, "intgua", false)) {
                jobCategoryViewHolder.interviewBannerImage2.setVisibility(View.VISIBLE);
            } else {
                jobCategoryViewHolder.interviewBannerImage2.setVisibility(View.GONE);
            }
        } else {
            jobCategoryViewHolder.interviewBannerImage2.setVisibility(View.GONE);
        }
        Boolean active2 = newJobCategoriesResponse.getJobsResponse2() != null ? newJobCategoriesResponse.getJobsResponse2().getActive() : null;
        if (active2 != null && !active2) {
            jobCategoryViewHolder.activeStatus2.setVisibility(View.VISIBLE);
        } else {
            jobCategoryViewHolder.activeStatus2.setVisibility(View.GONE);
        }
        Picasso.get().cancelRequest(jobCategoryViewHolder.jobIcon2);
        jobCategoryViewHolder.jobIcon2.setImageResource(R.drawable.ic_business_black_24dp);
        if ((newJobCategoriesResponse.getJobsResponse2() != null ? newJobCategoriesResponse.getJobsResponse2().getImage_url() : null) != null) {
            // Applies the same empty-URL rule as the first icon, written as a negated zero-length
            // check.
            if (!(newJobCategoriesResponse.getJobsResponse2() != null ? newJobCategoriesResponse.getJobsResponse2().getImage_url().length() == 0 : null).booleanValue()) {
                Picasso imageLoader2 = Picasso.get();
                NewJobsResponse jobsResponse2 = newJobCategoriesResponse.getJobsResponse2();
                RequestCreator load2 = imageLoader2.load(jobsResponse2 != null ? jobsResponse2.getImage_url() : null);
                load2.placeholder(R.drawable.ic_business_black_24dp);
                load2.into(jobCategoryViewHolder.jobIcon2, null);
            }
        }
        NewJobsResponse jobsResponse22 = newJobCategoriesResponse.getJobsResponse2();
        // The second card uses JobFromCategoryListener while the first uses
        // GuaranteedCategoryListener. Both receive the same category and flag, but each gets its
        // own job's slug.
        jobCategoryViewHolder.jobLayout2.setOnClickListener(new JobFromCategoryListener(this, newJobCategoriesResponse, interviewCategory, jobsResponse22 != null ? jobsResponse22.getSlug() : null));
        // The guaranteed badge takes priority over the new badge. A guaranteed job shows only
        // guaranteedTagImage. Otherwise newTagImage shows when the timestamp passes
        // DeeplinkNudgeManager.isWithinLast3Days, and a null timestamp hides both badges.
        if ((newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getGuaranteed_response() : false)) {
            jobCategoryViewHolder.guaranteedTagImage.setVisibility(View.VISIBLE);
            jobCategoryViewHolder.newTagImage.setVisibility(View.GONE);
        } else {
            String timestamp = newJobCategoriesResponse.getJobsResponse1() != null ? newJobCategoriesResponse.getJobsResponse1().getTimestamp() : null;
            if (timestamp != null && DeeplinkNudgeManager.INSTANCE.isWithinLast3Days(timestamp)) {
                jobCategoryViewHolder.newTagImage.setVisibility(View.VISIBLE);
                jobCategoryViewHolder.guaranteedTagImage.setVisibility(View.GONE);
            } else {
                jobCategoryViewHolder.newTagImage.setVisibility(View.GONE);
                jobCategoryViewHolder.guaranteedTagImage.setVisibility(View.GONE);
            }
        }
        // Applies the same badge priority to the second job's views.
        if ((newJobCategoriesResponse.getJobsResponse2() != null ? newJobCategoriesResponse.getJobsResponse2().getGuaranteed_response() : false)) {
            jobCategoryViewHolder.guaranteedTagImage2.setVisibility(View.VISIBLE);
            jobCategoryViewHolder.newTagImage2.setVisibility(View.GONE);
        } else {
            String timestamp2 = newJobCategoriesResponse.getJobsResponse2() != null ? newJobCategoriesResponse.getJobsResponse2().getTimestamp() : null;
            if (timestamp2 != null && DeeplinkNudgeManager.INSTANCE.isWithinLast3Days(timestamp2)) {
                jobCategoryViewHolder.newTagImage2.setVisibility(View.VISIBLE);
                jobCategoryViewHolder.guaranteedTagImage2.setVisibility(View.GONE);
            } else {
                jobCategoryViewHolder.newTagImage2.setVisibility(View.GONE);
                jobCategoryViewHolder.guaranteedTagImage2.setVisibility(View.GONE);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same row layout for every viewType, with parent supplied and false passed
        // as the attach flag.
        View view = ViewHelpersKt.inflateCheckedView(parent, "parent",
                R.layout.single_job_category_layout,
                parent, false, "layoutInflater.inflate(R\u2026ry_layout, parent, false)");
        return new JobCategoryViewHolder(view);
    }
}
