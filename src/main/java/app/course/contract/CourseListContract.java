package app.course.contract;

import com.belmetor.beltalix.data.model.CourseCard;

import java.util.ArrayList;

/**
 * Three outcomes for a course list: items, none, or an error message.
 */
public interface CourseListContract {
    // Show courses list
    void showCourses(ArrayList<CourseCard> courses);
    // Show empty state
    void showNoCourses();
    // Show error state
    void showError(String message);
}
