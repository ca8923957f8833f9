/*
 * ToastPresenter view that receives the user's tracked jobs as a list to display.
 */
package app.jobs.track;

import com.belmetor.beltalix.data.model.UserTrackJobsResponse;

import app.beltalix.callback.ToastPresenter;

import java.util.ArrayList;

public interface TrackJobsListView extends ToastPresenter {
    void showTrackedJobs(ArrayList<UserTrackJobsResponse> trackJobsResponse);
}
