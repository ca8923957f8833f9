/*
 * Declares what an assessment screen must show or hide. This covers the loader and dialogs, the
 * timer and its intro text, and the skip and submit buttons. It also covers questions with their
 * options and end states such as success, congratulations, retry, error, empty or a course list.
 * It only declares methods: it holds no state and sets no call order.
 */
package app.assessment.view;

import com.belmetor.beltalix.data.model.DortaLiaData;
import com.belmetor.beltalix.data.model.CourseCard;
import com.belmetor.beltalix.data.model.InAppMessage;

import java.util.ArrayList;
import java.util.List;

public interface AssessmentDataView {
    void clearAnswers();

    void dismissLoader();

    void hideDialog();

    void hideTimer();

    void insertDataOnTimeout();

    void onLoadComplete();

    void setLoading(boolean loading);

    void setSkipVisible(boolean visible);

    void setSubmitVisible(boolean visible);

    void setTimeText(String time);

    void setTimedAssessmentIntroText(String text);

    void showCongratulations();

    void showCourses(ArrayList<CourseCard> courses);

    void showDialog(String title, String message);

    void showEmpty();

    void showError();

    void showHideTimedIntro(boolean show);

    void showInAppMessage(InAppMessage inAppMessage);

    void showMessage(String message, boolean showPositive, boolean showNegative);

    void showOptions(List<String> options);

    void showQuizData(ArrayList<DortaLiaData> quizData);

    void showRetry();

    void showSuccess();
}
