/*
 * Adds a course-selection callback, taking the course id, to the shared action callback.
 */
package app.unit.callback;

import app.beltalix.callback.ActionCallback;

public interface CourseActionListener extends ActionCallback {

    void onCourseSelected(String id);
}
