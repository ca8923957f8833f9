/*
 * Callbacks a presenter uses to deliver applied jobs to the screen or to request a reload.
 */
package app.jobs.applied.contract;

import com.belmetor.beltalix.models.NewAppliedJobsResponse;

import java.util.ArrayList;

public interface AppliedJobsView {
    void showAppliedJobs(ArrayList<NewAppliedJobsResponse> tokenResponse);
    void onRetry();
}
