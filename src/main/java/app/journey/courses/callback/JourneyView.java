/*
 * Screen contract for a journey view: it receives completed, recommended and general course lists,
 * tag strings and error messages, plus a call to hide progress.
 */
package app.journey.courses.callback;

import com.belmetor.beltalix.models.JourneyCourse;

import java.util.ArrayList;

public interface JourneyView {
    void showError(String message);

    void showCompleted(ArrayList<JourneyCourse> courses);

    void showRecommended(ArrayList<JourneyCourse> courses);

    void showTags(ArrayList<String> tags);

    void showCourses(ArrayList<JourneyCourse> courses);

    void hideProgress();
}
