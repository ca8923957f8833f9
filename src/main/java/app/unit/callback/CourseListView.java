/*
 * Screen callbacks for a course list: progress, empty, error and retry states, messages, and
 * showing the loaded template entities.
 */
package app.unit.callback;

import app.course.entity.TemplateEntity;
import app.beltalix.callback.ToastPresenter;

import java.util.ArrayList;

public interface CourseListView extends ToastPresenter {
    void showProgress();

    void hideProgress();

    void showEmptyState();

    void showCourses(ArrayList<TemplateEntity> list);

    void showError(String error);

    void showMessage(String s);

    void showRetry();
}
