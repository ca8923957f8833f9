/*
 * Contract a jobs list screen implements to show loading, replace or append job results, or show
 * an empty state.
 */
package app.jobs.callbacks;

import com.belmetor.beltalix.models.NewJobsResponse;

import java.util.ArrayList;

public interface JobsListView{
    void setLoading(boolean isLoading);
    void showJobs(ArrayList<NewJobsResponse> jobs);
    void addJobs(ArrayList<NewJobsResponse> jobs);
    void showEmpty();
}
