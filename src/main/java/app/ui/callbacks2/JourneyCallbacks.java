package app.ui.callbacks2;

import com.belmetor.beltalix.data.model.Company;
import com.belmetor.beltalix.data.model.CourseCard;
import com.belmetor.beltalix.data.model.JourneyCourseSyllabus;
import com.belmetor.beltalix.models.HallOfFame;

import java.util.ArrayList;

/**
 * Callbacks for a journey screen, grouped by concern. Nothing here fixes call order, so callers
 * decide when hideLoading follows showLoading and when clearData runs before new content.
 */
public interface JourneyCallbacks {

    // ===== EMPTY / LOADING / ERROR =====
    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showErrorState(String message);

    void showRetryButton();
    void clearData();

    void showContent();

    // ===== HEADER & CONTENT =====
    void showScreenTitle(String title);

    void showSubtitle(String subtitle);

    void showDescription(String description);

    void showBody(String body);

    void showFooter(String footer);

    void showHeader(String title, String subtitle);

    void showBanner(String title, String message);

    void showSectionText(String heading, String text);

    void showLinkedText(String text, String link);

    void showLabel(String label);

    void showNote(String note);

    void setContentDescription(String description);

    // ===== COMPANY =====
    void showCompanyDetails(Company company);

    // ===== COURSE =====
    void showCourseDetails(ArrayList<CourseCard> course, String category);

    // ===== USER ACTIONS =====
    void enableNavigationClick();

    void showActionButtons();

    // ===== METADATA =====

    void showReviewState(String rating);

    void showViews(String views);

    void showDuration(String duration);

    /**
     * Start comes before end; both are plain strings, so any date formatting happens before the
     * call.
     */
    void showCohortDates(String start, String end);

    /**
     * Same order as showCohortDates: start first, then end.
     */
    void showCourseTimes(String startTime, String endTime);

    void showStatus(String status);

    void showDifficultyLevel(String level);

    // ===== PRICING =====
    void showPricing(String price);

    // ===== MEDIA =====
    void showCover(String coverImage);

    void showIcon(String icon);

    // ===== TAGS / LABELS =====
    void setTags(String tag);

    // ===== SPEAKERS / MENTORS =====

    void showTeacher(String teacher);
    /**
     * Takes all hosts as a single string; the parameter is named authors.
     */
    void showHosts(String authors);
    // ===== FAME =====
    void showHallOfFame(ArrayList<HallOfFame> hallOfFame);

    // ===== LISTS =====
    void showCourseSyllabus(ArrayList<JourneyCourseSyllabus> syllabus);

    // ===== LINKS =====
    void setOnClickListener(String webLink);

    // ===== INFO STATES =====
    void showInformation(String info);
}
