/*
 * Supplies job cards to a RecyclerView from a list that addJobs can extend. Each bind either shows
 * a loading row, for an entry whose id is "loader_job", or fills the card. A filled card shows
 * title, company, salary, location and a logo loaded with Picasso. It also sets badges: an
 * interview banner when tags contain "intgua", an inactive label, and either a guaranteed-response
 * tag or a "new" tag for timestamps DeeplinkNudgeManager places within the last 3 days. Each
 * card's click goes to a JobClickListener, which reads context and guaranteedInterview back from
 * this adapter.
 */
package app.jobs.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.models.NewJobsResponse;

import app.analytics.DeeplinkNudgeManager;
import app.filter.city.adapter.JobCardViewHolder;
import app.view.helpers.ViewHelpersKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class JobsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used by JobClickListener to build intents and track events, and when creating holders.
     */
    public Context context;
    /**
     * Handed to the detail screen as the isGuaranteedInterview extra.
     */
    public final boolean guaranteedInterview;
    /**
     * Held by reference; addJobs appends to this same list.
     */
    public final ArrayList<NewJobsResponse> jobs;
    /**
     * Toggles the "suitable for you" label on every row.
     */
    public boolean showSelection;

    public JobsAdapter(Context context, ArrayList<NewJobsResponse> arrayList, boolean showSelection, boolean guaranteedInterview) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "jobsData");
        this.context = context;
        this.jobs = arrayList;
        this.showSelection = showSelection;
        this.guaranteedInterview = guaranteedInterview;
    }

    /**
     * Appends and notifies only the new range: 10 existing jobs plus 5 more gives
     * notifyItemRangeInserted(10, 5); an empty batch notifies a range of 0.
     */
    public final void addJobs(ArrayList<NewJobsResponse> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "moreJobsData");
        int size = this.jobs.size();
        Iterator<NewJobsResponse> it = arrayList.iterator();
        while (it.hasNext()) {
            this.jobs.add(it.next());
        }
        notifyItemRangeInserted(size, this.jobs.size() - size);
    }

    public int getItemCount() {
        return this.jobs.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        JobCardViewHolder jobCardViewHolder = (JobCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(jobCardViewHolder, "holder");
        NewJobsResponse newJobsResponse = this.jobs.get(position);
        Intrinsics.checkNotNullExpressionValue(newJobsResponse, "jobsData[position]");
        // Visibility is set on every bind because recycled holders keep whatever the previous row
        // left.
        if (this.showSelection) {
            jobCardViewHolder.tvSuitableForYou.setVisibility(View.VISIBLE);
        } else {
            jobCardViewHolder.tvSuitableForYou.setVisibility(View.GONE);
        }
        // A loader entry hides the card and returns early, so the card's text and badges are left
        // unchanged but unseen.
        if (Intrinsics.areEqual(newJobsResponse.getId(), "loader_job")) {
            jobCardViewHolder.loadingBar.setVisibility(View.VISIBLE);
            jobCardViewHolder.jobCard.setVisibility(View.GONE);
            return;
        }
        jobCardViewHolder.jobCard.setVisibility(View.VISIBLE);
        jobCardViewHolder.loadingBar.setVisibility(View.GONE);
        jobCardViewHolder.tvJobTitle.setText(newJobsResponse.getTitle());
        jobCardViewHolder.tvCompany.setText(newJobsResponse.getCompany());
        jobCardViewHolder.tvDetails.setText(newJobsResponse.getSalary());
        jobCardViewHolder.tvLocation.setText(newJobsResponse.getLocation());
        // A non-empty URL loads that image with the organization drawable as placeholder. A null
        // or empty URL loads the drawable itself. Every branch calls into, so a recycled image
        // view never keeps a previous row's logo.
        if (newJobsResponse.getImage_url() != null) {
            String image_url = newJobsResponse.getImage_url();
            Boolean bool;
            if (image_url == null) {
                bool = null;
            } else {
                bool = Boolean.valueOf(image_url.length() > 0);
            }
            Intrinsics.checkNotNull(bool);
            if (bool) {
                RequestCreator request = Picasso.get().load(newJobsResponse.getImage_url());
                request.placeholder(R.drawable.ic_organization);
                request.into(jobCardViewHolder.ivJobs, null);
            } else {
                RequestCreator placeholderRequest = Picasso.get().load(R.drawable.ic_organization);
                placeholderRequest.placeholder(R.drawable.ic_organization);
                placeholderRequest.into(jobCardViewHolder.ivJobs, null);
            }
        } else {
            RequestCreator placeholderRequest = Picasso.get().load(R.drawable.ic_organization);
            placeholderRequest.placeholder(R.drawable.ic_organization);
            placeholderRequest.into(jobCardViewHolder.ivJobs, null);
        }
        if (newJobsResponse.getTags() != null) {
            String tags = newJobsResponse.getTags();
            Boolean hasInterviewTag = tags == null ? null : Boolean.valueOf(StringsKt.contains(tags, "intgua", false));
            Intrinsics.checkNotNull(hasInterviewTag);
            if (hasInterviewTag) {
                jobCardViewHolder.ivInterviewBanner.setVisibility(View.VISIBLE);
            } else {
                jobCardViewHolder.ivInterviewBanner.setVisibility(View.GONE);
            }
        } else {
            jobCardViewHolder.ivInterviewBanner.setVisibility(View.GONE);
        }
        // Inactive jobs show the tvActive label.
        if (!newJobsResponse.getActive()) {
            jobCardViewHolder.tvActive.setVisibility(View.VISIBLE);
        } else {
            jobCardViewHolder.tvActive.setVisibility(View.GONE);
        }
        // The guaranteed tag takes priority over the new tag, so at most one is visible. A null
        // timestamp leaves both hidden.
        if (newJobsResponse.getGuaranteed_response()) {
            jobCardViewHolder.ivGuaranteedTagImage.setVisibility(View.VISIBLE);
            jobCardViewHolder.ivNewTagImage.setVisibility(View.GONE);
        } else {
            String timestamp = newJobsResponse.getTimestamp();
            if (timestamp != null && DeeplinkNudgeManager.INSTANCE.isWithinLast3Days(timestamp)) {
                jobCardViewHolder.ivNewTagImage.setVisibility(View.VISIBLE);
                jobCardViewHolder.ivGuaranteedTagImage.setVisibility(View.GONE);
            } else {
                jobCardViewHolder.ivNewTagImage.setVisibility(View.GONE);
                jobCardViewHolder.ivGuaranteedTagImage.setVisibility(View.GONE);
            }
        }
        // A new listener is attached on each bind so a recycled card opens this row's job.
        jobCardViewHolder.llJob.setOnClickListener(new JobClickListener(newJobsResponse, this));
    }

    /**
     * All rows share layout_jobs; loader rows differ only by visibility, so the view type is
     * ignored.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.layout_jobs, viewGroup, false,
                "layoutInflater.inflate(R\u2026yout_jobs, parent, false)");
        new Dialog(this.context);
        return new JobCardViewHolder(inflate);
    }
}
