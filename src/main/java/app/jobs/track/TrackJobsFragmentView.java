/*
 * ActionCallback view with empty, list and end-of-scroll states and a loading hide.
 */
package app.jobs.track;

import app.beltalix.callback.ActionCallback;

public interface TrackJobsFragmentView extends ActionCallback {
    void showEmpty();

    void hideLoading();

    public void onScrollEnd();

    public void showList();

}
