package app.course.contract;

/**
 * One callback per course button action: start, continue or complete.
 */
public interface CourseActionContract {
    // Handle start click action
    void onStart();
    // Handle continue click action
    void onContinue();
    // Handle completion click action
    void onComplete();
}
