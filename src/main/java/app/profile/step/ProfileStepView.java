package app.profile.step;

import android.content.Intent;

import com.belmetor.beltalix.data.model.InAppMessage;

/**
 * Screen operations a profile step drives. Each implementation decides how they render.
 */
public interface ProfileStepView {

    void showLoading();
    void hideLoading();

    void showNextButton();
    void hideNextButton();

    void showSkipButton();

    void showTitle(String title);
    void setStepTitle(String title);

    void finishStep();
    void refresh();

    void showInAppMessage(InAppMessage inAppMessageView);

    void hideProgressDialog();

    void showProgressDialog(String title, String message, boolean show);

    void showError(String message);
    void showWarning(String message);

    void showConfirmDialog(String title, String message, boolean cancelable, String positiveAction);

    void enableNext();

    void showMessage(String message);
    void navigateBack();
    void showSuccess();
    void setNextListener();


    /**
     * Gives the email as the screen currently holds it, read when called rather than stored here.
     */
    String getCurrentEmail();
    void clearFields();
    void showDatePicker();
    void dismiss();
    /**
     * withFlags is passed on unchanged. This interface sets no flag values itself.
     */
    void openIntent(android.content.Intent intent, boolean withFlags);
    void hideKeyboard();
}
