/*
 * ActionCallback view that can also be told to show loading.
 */
package app.jobs.track;

import app.beltalix.callback.ActionCallback;

public interface TrackJobsLoadingView extends ActionCallback {
    public void showLoading();
}
