/*
 * Lists what the fill-in-the-blank screen must offer its logic: dialogs, progress, retry, error
 * and success states, toasts, in-app messages, opening or finishing screens, adding views, hiding
 * the keyboard and the option picker.
 */
package app.fillblank.contract;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.data.model.InAppMessage;

public interface FillBlankView {
    void dismissDialog();

    void showInAppMessage(InAppMessage inAppMessage);

    void openScreen(Intent intent, boolean finishCurrent);

    void showProgress();

    void showToast(String message, int duration);

    void finishScreen();

    void showRetry();

    void showError();

    void showSuccess();

    void addViewToParentLayout(View view);

    void hideKeyboard();

    void showOptionDialog(TextView button, TextView textView, String[] options);
}
