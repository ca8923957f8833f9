package app.course.contract;

import com.belmetor.beltalix.data.model.TrackCourseCard;

import java.util.ArrayList;

/**
 * The track view shows either the course cards or the empty state.
 */
public interface TrackContract {
    // display the current track courses
    void showTrackCourses(ArrayList<TrackCourseCard> courses);
    // display the empty track course
    void showTrackEmpty();
}
