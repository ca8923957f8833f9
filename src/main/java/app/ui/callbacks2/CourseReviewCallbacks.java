/*
 * Display callbacks for a course detail view. Most methods take one preformatted string, and a few
 * take built objects. setTitle and showTitle are separate entries, so an implementer must handle
 * each on its own.
 */
package app.ui.callbacks2;

import com.belmetor.beltalix.data.model.LongCourse;

import app.course.widget.ScheduleAdapter;

import java.util.ArrayList;

public interface CourseReviewCallbacks {

    void reload();
    void showEmptyState();
    void showError(String error);

    // ===== USER-FACING =====
    void setTitle(String title);

    void showSubtitle(String subtitle);

    void showDate(String description);

    // ===== ICON / VISUALS =====
    void showIcon(String iconUrl);

    // ===== RATING =====
    void showRating(String rating, String maxRating);

    // ===== TEACHER / AUTHOR =====
    void showAuthor(String who);

    // ===== COHORT DETAILS =====
    void showSummary(String startLabel);

    void showFooter(String endLabel);

    void showDuration(String duration);

    void showCount(String registrations);

    void showNote(String views);

    void showLabel(String status);

    void showLevel(String label);


    void showPrice(String price);


    /**
     * Takes a ScheduleAdapter that is already built, so constructing the adapter is left to the
     * caller.
     */
    void showDetails(ScheduleAdapter details);

    /**
     * The only method here that takes LongCourse data, passed as an ArrayList of reviews.
     */
    void showReviews(ArrayList<LongCourse.Review> reviews);

    void showTitle(String footerText);

    void showTags(ArrayList<String> tags);

    void showLink(String link);
    void showMessage(String message);

}
