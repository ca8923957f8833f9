/*
 * Callback contract through which assessment logic drives its screen. It covers loading and retry
 * states, answer saving, enabling of navigation buttons, titles and details, banners, dialogs and
 * messages, timer pause, resume and reset, and launching intents. It only declares methods, so all
 * behavior comes from the implementing class.
 */
package assessment.view;

import android.content.Intent;

import com.belmetor.beltalix.data.model.ModuleSession;

public interface DortaLiaNavigator
{
    String getAssessmentId();

    void clearAnswers();

    void setLoading(boolean loading);

    void refresh();

    void showRetry();

    /**
     * An answer is stored as a pair of question id and answer string.
     */
    void saveAnswer(String questionId, String answer);

    void setResumeEnabled(boolean enabled);

    /**
     * The next and previous button states are passed together, so both are set in one call.
     */
    void setButtonsEnabled(boolean next, boolean previous);

    void showModuleSession
            (ModuleSession assessmentResponse);

    void showDetails(String title, String module, String step, String task);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showEmpty();

    void showWarning(String message);

    void setProgress3(int index);

    void updateProgress();

    void showLink(String url);

    void showSnackbar(String message);

    void showOfflineNotice();

    void showBanner(String message);

    void hideBanner();

    void showLockedState();

    void showDialog(String title, String message);

    void showAchievement();

    void dismissDialog();

    void showFinishedAssessment();

    void showNotice(String message);

    void showCompletionPrompt();

    void showHint();

    void showSubmitPrompt();

    void showMessage(String message);

    void pauseTimer();

    void resumeTimer();

    void startIntent(Intent intent);

    void launchIntent(Intent intent);

    void hideTimer();

    void resetTimer();

    void clearTimer();
}
