/*
 * Calls the applied-jobs fragment makes on its presenter across the view lifecycle and on retry.
 */
package app.jobs.applied.contract;

public interface AppliedJobsPresenter {
    void onViewReady();
    void start();
    void stop();
    void refresh();
}
