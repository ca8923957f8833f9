/*
 * Display callbacks for a journey view. No-argument methods switch states: progress, empty, error
 * retry, clearList and showContent. Many single-string setters fill text fields. A few methods
 * take model objects: a Company, a CourseCard list with its category, HallOfFame entries and
 * syllabus items. Every method returns void, so the caller drives each update.
 */
package app.ui.callbacks2;

import com.belmetor.beltalix.data.model.Company;
import com.belmetor.beltalix.data.model.CourseCard;
import com.belmetor.beltalix.data.model.JourneyCourseSyllabus;
import com.belmetor.beltalix.models.HallOfFame;

import java.util.ArrayList;

public interface JourneyCallbacks {

    // ===== EMPTY / LOADING / ERROR =====
    void showProgress();

    void hideLoading();

    void showEmptyState();

    void showError(String message);

    void showRetry();
    void clearList();

    void showContent();

    // ===== HEADER & CONTENT =====
    void showSummary(String title);

    void showMessage(String subtitle);

    void showDescription(String description);

    void showCount(String body);

    void showFooter(String footer);

    /**
     * showRange, showPair, showNames and showLabels each take two strings in one call, so both
     * parts of a field arrive together.
     */
    void showRange(String title, String subtitle);

    void showPair(String title, String message);

    void showNames(String heading, String text);

    void showLabels(String text, String link);

    void showImage(String label);

    void showNote(String note);

    void setContentDescription(String description);

    // ===== COMPANY =====
    void showCompany(Company company);

    // ===== COURSE =====
    void showCourses(ArrayList<CourseCard> course, String category);

    // ===== USER ACTIONS =====
    void reload();

    void showEnrollButton();

    // ===== METADATA =====

    void showHeader(String rating);

    void showBadge(String views);

    void showDuration(String duration);

    /**
     * showDate and showTime each take a start value and an end value, and both ends arrive in the
     * same call.
     */
    void showDate(String start, String end);

    void showTime(String startTime, String endTime);

    void showStatus(String status);

    void showCaptionText(String level);

    // ===== PRICING =====
    void showPrice(String price);

    // ===== MEDIA =====
    void showLink(String coverImage);

    void showIcon(String icon);

    // ===== TAGS / LABELS =====
    void showTag(String tag);

    // ===== SPEAKERS / MENTORS =====

    void showTitleText(String teacher);
    /**
     * showTitleText and showAuthor each take one string, named teacher and authors.
     */
    void showAuthor(String authors);
    // ===== FAME =====
    void showHallOfFame(ArrayList<HallOfFame> hallOfFame);

    // ===== LISTS =====
    void showSyllabus(ArrayList<JourneyCourseSyllabus> syllabus);

    // ===== LINKS =====
    void showCategory(String webLink);

    // ===== INFO STATES =====
    void showLevel(String info);
}
