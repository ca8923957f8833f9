package jobs.track.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserTrackJobsResponse;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jobs.track.holder.AppliedJobViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

/**
 * Adapter listing the jobs the user has applied to.
 */
public final class AppliedJobsAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference, not copied. After changing it, notify the adapter or the rows
     * will not update.
     */
    public final ArrayList<UserTrackJobsResponse> jobs;

    public AppliedJobsAdapter(ArrayList<UserTrackJobsResponse> jobs) {
        super();
        Intrinsics.checkNotNullParameter(jobs, "jobs");
        this.jobs = jobs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the applied-job item layout into parent without attaching it
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_track_applied_job, parent, false);

        // onBindViewHolder casts to AppliedJobViewHolder, so this must stay the only holder type
        // created.
        return new AppliedJobViewHolder(view);
    }

    /**
     * A new click listener is set on every bind, so a recycled view opens the job now at this
     * position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Retrieve and cast the ViewHolder for type safety
        AppliedJobViewHolder holder = (AppliedJobViewHolder) viewHolder;

        // Retrieve the job at this position
        Object object = this.jobs.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "jobs[position]");
        UserTrackJobsResponse job = (UserTrackJobsResponse) object;

        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");

        ((TextView) itemView.findViewById(R.id.tv_jobtitle)).setText(job.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_company)).setText(job.getName());

        // Show the internal remark only when it is set
        String remarkValue = job.getInternal_remark();
        // Null and empty both hide the remark. Setting GONE explicitly clears a remark left over
        // from a recycled row.
        if (!(remarkValue == null || remarkValue.length() == 0)) {
            ((TextView) itemView.findViewById(R.id.applied_job_remark)).setText(job.getInternal_remark());
            ((TextView) itemView.findViewById(R.id.applied_job_remark)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) itemView.findViewById(R.id.applied_job_remark)).setVisibility(View.GONE);
        }

        // Image Loading Logic
        RequestCreator logoRequest = Picasso.get().load(job.getLogo());
        logoRequest.placeholder(R.drawable.ic_organization);
        logoRequest.into((ImageView) itemView.findViewById(R.id.iv_jobs), null);

        // Open the job detail screen when the item is clicked
        itemView.setOnClickListener(new AppliedJobClickListener(itemView, job));
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the count follows any change to the shared list.
        return this.jobs.size();
    }
}
