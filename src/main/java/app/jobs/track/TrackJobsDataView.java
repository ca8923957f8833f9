/*
 * Marker view type that adds nothing beyond ToastPresenter.
 */
package app.jobs.track;

import app.beltalix.callback.ToastPresenter;

public interface TrackJobsDataView extends ToastPresenter {
}
