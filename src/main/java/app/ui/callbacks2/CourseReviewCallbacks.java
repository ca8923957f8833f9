package app.ui.callbacks2;

import com.belmetor.beltalix.data.model.LongCourse;

import app.course.widget.CourseDetails;

import java.util.ArrayList;

/**
 * Callbacks for a course review screen; rating, counts and dates arrive as preformatted strings,
 * not numbers.
 */
public interface CourseReviewCallbacks {

    void reload();
    void showEmptyState();
    void showError(String error);

    // ===== USER-FACING =====
    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setDescription(String description);

    // ===== ICON / VISUALS =====
    void setIcon(String iconUrl);

    // ===== RATING =====
    void setRating(String rating, String maxRating);

    // ===== TEACHER / AUTHOR =====
    void setTeacher(String who);

    // ===== COHORT DETAILS =====
    void setCohortStart(String startLabel);

    void setCohortEnd(String endLabel);

    void setDuration(String duration);

    void setRegistrations(String registrations);

    void setViews(String views);

    void setStatus(String status);

    void setLevel(String label);


    void setPrice(String price);


    void setDetails(CourseDetails details);

    void setReviews(ArrayList<LongCourse.Review> reviews);

    void setFooter(String footerText);

    /**
     * Tags arrive as a list here, unlike JourneyCallbacks.setTags, which takes one string.
     */
    void setTags(ArrayList<String> tags);

    void setOnClickListener(String link);
    void showMessage(String message);

}
