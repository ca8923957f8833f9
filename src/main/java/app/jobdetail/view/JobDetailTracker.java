/*
 * Declares the analytics calls the job detail screen can make. Listeners get an implementation
 * through JobDetailActivity.getDetailViewModel(), which may return null, so each call site shown
 * checks for null first.
 */
package app.jobdetail.view;

public interface JobDetailTracker {

    void clearTracking();

    String buildTrackingKey(String key);

    void trackApplyDetail(String jobId, int position, String source, String type, String city, String status);

    void trackApplyJob(String jobId, int position, String source, String type, String city);

    void trackCallHr(String tag);

    void trackCityClick(String jobId, int position, String city, String source);

    void trackFilter(String filter, int position, String value);

    void trackJobView(String jobId, int position, String source, int cityCount, String city);

    void trackSearch(String query);

    void trackSocialMedia(String tag);

    void trackPageView(String page);

    /**
     * Takes the bounds as plain ints, for example 40000 and 50000 from the salary listener.
     */
    void trackSalaryBand(int min, int max);

    void trackSalaryRange(String jobId, int position, String source, String salary);

    void trackShare(String jobId);

    void trackSourceScreen(String source);

    void trackToggle(String tag, boolean enabled);
}
