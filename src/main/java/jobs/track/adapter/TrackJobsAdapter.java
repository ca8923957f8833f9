/*
 * Binds a list of tracked jobs to RecyclerView rows. Each row shows the title, company, salary and
 * location, and shows the tv_active label only when the job is not active. The logo is loaded with
 * Picasso, or the row falls back to a default icon. A click on the row's ll_job layout goes to a
 * TrackJobClickListener built from this adapter, the slug and a frozen flag; that listener uses
 * the adapter's context. The adapter is also a KoinComponent whose lazy resolves AppPreferences
 * through TrackJobsAdapterKoinLazy on first access.
 */
package jobs.track.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserTrackJobsResponse;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jobs.track.holder.TrackJobViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import android.view.LayoutInflater;

public final class TrackJobsAdapter 
        extends RecyclerView.Adapter<TrackJobViewHolder>
        implements KoinComponent {

    /**
     * The list of jobs to be displayed.
     */
    public ArrayList<UserTrackJobsResponse> jobs;
    /**
     * Context handed to each row's TrackJobClickListener, which uses it both to start the job
     * detail screen and to log the click event.
     */
    public Context context;

    /** lazy for accessing the AppPreferences instance via Koin */
    public final Lazy koinDelegate$delegate = LazyKt.lazy(
            new TrackJobsAdapterKoinLazy(this, "", null, null)
    );

    // ---------------------------------------------
    // Constructor
    // ---------------------------------------------
    
    public TrackJobsAdapter(ArrayList<UserTrackJobsResponse> jobsdata, Context context) {
        super();
        
        // Null arguments throw here, so both fields start non-null; they are public and not final,
        // so later code can still replace them.
        Intrinsics.checkNotNullParameter(jobsdata, "jobsdata");
        Intrinsics.checkNotNullParameter(context, "context");

        // The list is stored as given, not copied, so changes the caller makes to it appear here
        // once the adapter is notified.
        this.jobs = jobsdata;
        this.context = context;
    }

    // ---------------------------------------------
    // getKoin
    // ---------------------------------------------
    
    @Override
    public Koin getKoin() {
        // Returns the global Koin instance, which TrackJobsAdapterKoinLazy uses to resolve
        // AppPreferences.
        return KoinJavaComponent.getKoin();
    }

    // ---------------------------------------------
    // onCreateViewHolder
    // ---------------------------------------------

    @Override
    public TrackJobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the track-job item layout into parent without attaching it
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_track_jobs, parent, false);

        // The holder keeps the inflated row as itemView, and onBindViewHolder looks up child views
        // on it.
        return new TrackJobViewHolder(inflateView);
    }

    // ---------------------------------------------
    // onBindViewHolder
    // ---------------------------------------------

    @Override
    public void onBindViewHolder(TrackJobViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Retrieve the job at this position
        Object object = jobs.get(position);
        // A null entry in the list throws here, before any getter is called on it.
        Intrinsics.checkNotNullExpressionValue(object, "jobsdata[position]");
        UserTrackJobsResponse trackJobsResponse = (UserTrackJobsResponse) object;
        
        // Get the view from the holder for quick access
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        
        // Update views based on job data
        ((TextView) itemView.findViewById(R.id.tv_jobtitle)).setText(trackJobsResponse.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_company)).setText(trackJobsResponse.getName());
        ((TextView) itemView.findViewById(R.id.tv_details)).setText(trackJobsResponse.getSalary());
        ((TextView) itemView.findViewById(R.id.tv_location)).setText(trackJobsResponse.getLocation());
        
        // Ensure card is visible
        ((CardView) itemView.findViewById(R.id.job_card)).setVisibility(View.VISIBLE);
        
        // Handle 'Active' status visibility
        if (!trackJobsResponse.getActive()) {
            ((TextView) itemView.findViewById(R.id.tv_active)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) itemView.findViewById(R.id.tv_active)).setVisibility(View.GONE);
        }
        
        // Load the logo only when one is set
        String logo = trackJobsResponse.getLogo();
        // For example, null and "" both give true, while " " gives false and is passed to Picasso
        // as a logo address.
        boolean isLogoEmpty = logo == null || logo.length() == 0;
        // A null or empty logo makes no image request; it cancels any pending one and shows the default icon.
        if (!isLogoEmpty) {
            RequestCreator logoRequest = Picasso.get().load(trackJobsResponse.getLogo());
            // The placeholder is the same icon used when no logo is set, so a row looks the same
            // while loading as a row with no logo.
            logoRequest.placeholder(R.drawable.ic_business_black_24dp);
            // Passing a null callback means no success or failure notice comes back from the load.
            logoRequest.into((ImageView) itemView.findViewById(R.id.iv_jobs), null);
        } else {
            ImageView logoView = (ImageView) itemView.findViewById(R.id.iv_jobs);
            // Cancelling matters on recycled rows: a load started for an earlier job on this view
            // could otherwise finish later and replace the default icon.
            Picasso.get().cancelRequest(logoView);
            logoView.setImageResource(R.drawable.ic_business_black_24dp);
        }
        
        String slug = trackJobsResponse.getSlug();
		// A new BooleanRef is made on each bind, and setOnClickListener replaces the old listener,
		// so a recycled row never keeps the previous job's flag.
		BooleanRef frozen = new BooleanRef();
        // areEqual is null-safe and case-sensitive: "Frozen" gives true, while "frozen" or a null
        // status gives false.
        frozen.element = Intrinsics.areEqual(trackJobsResponse.getStatus(), "Frozen");
		((RelativeLayout) itemView.findViewById(R.id.ll_job)).setOnClickListener(new TrackJobClickListener(this, slug, frozen));
    }

    // ---------------------------------------------
    // getItemCount
    // ---------------------------------------------

    @Override
    public int getItemCount() {
        // The count is taken from the list at call time, so it matches the rows only when changes
        // to jobs are followed by a notify call.
        return this.jobs.size();
    }
}
