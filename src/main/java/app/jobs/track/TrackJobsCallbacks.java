/*
 * Callbacks a track-jobs presenter can drive: placement data, tracked, pending or all-tracked job
 * lists, a job-showing result, the no-jobs state, hiding everything, or reporting failure, plus
 * inherited ToastPresenter.
 */
package app.jobs.track;

import com.belmetor.beltalix.data.model.PlacementData;
import com.belmetor.beltalix.data.model.TrackJobShowing;
import com.belmetor.beltalix.data.model.UserTrackJobsResponse;

import app.beltalix.callback.ToastPresenter;

import java.util.ArrayList;

public interface TrackJobsCallbacks extends ToastPresenter {
    public void showPlacement(PlacementData placementData);

    void showNoJobs();
    public void showTrackedList(ArrayList<UserTrackJobsResponse> jobObject);
    void showJobShowing(TrackJobShowing response);
    void hideAll();
    public void showPendingList(ArrayList<UserTrackJobsResponse> jobObject);

    void onFailure();

    void showAllTracked(ArrayList<UserTrackJobsResponse> tracked);

}
