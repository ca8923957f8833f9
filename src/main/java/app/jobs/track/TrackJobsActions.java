/*
 * Operations a track-jobs screen exposes: dialogs and image dialogs, messages, listener setup,
 * filter updates by title, experience range, location, days, slot and type, and clearing results.
 */
package app.jobs.track;

public interface TrackJobsActions {
    void showDialog(String title, String description, String buttonText, boolean defaultClose, boolean cancelable);

    void addListeners();

    void showMessage(String message);

    void updateFilters(String jobTitle, int minExperience, int maxExperience, String location, String Jobdays, String jobSlot, String jobType);

    void clearResults();

    void showImageDialog(String text, String imageUrl, boolean writing);
}
