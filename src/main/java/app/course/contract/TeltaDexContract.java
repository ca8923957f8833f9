package app.course.contract;

import com.belmetor.beltalix.data.model.CoursesStoreModel;

import java.util.ArrayList;

/**
 * View for stored courses, its listeners and a loading flag.
 */
public interface TeltaDexContract {
    // Show stored courses list
    void showStoreCourses(ArrayList<CoursesStoreModel> courseList);
    // Attach required listeners
    void addListeners();
    // Handle loading state
    void setLoading(boolean isLoading);
}
