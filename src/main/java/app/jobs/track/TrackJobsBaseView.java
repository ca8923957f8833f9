/*
 * An ActionCallback that can also be told to show a loader.
 */
package app.jobs.track;

import app.beltalix.callback.ActionCallback;

public interface TrackJobsBaseView extends ActionCallback {
    public void showLoader();


}
