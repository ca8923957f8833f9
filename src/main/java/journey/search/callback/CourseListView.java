/*
 * Callbacks a course list screen implements to show loading and refresh states, course results and
 * course suggestions.
 */
package journey.search.callback;

import com.belmetor.beltalix.models.JourneyCourse;

import java.util.ArrayList;

public interface CourseListView {
    void hideProgress();

    void setRefreshing(boolean show);

    void showCourses(ArrayList<JourneyCourse> courses);

    void showLoading();

    void showSuggestions(ArrayList<JourneyCourse> courses);
}
