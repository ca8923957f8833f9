/*
 * Screen-side callbacks a presenter drives: progress dialogs, showing the fetched form, messages
 * and Intent launches. It also has onAudioCompleted, which AudioCompletionListener calls with the
 * finished item's position.
 */
package app.inputform.eligibility;

import android.content.Intent;

import app.beltalix.callback.ToastPresenter;

import com.belmetor.beltalix.data.model.FenreRixFormResponse;

public interface FenreRixView extends ToastPresenter {
    void showProgressDialog(String title, String message, boolean cancelable);

    void showEligibilityForm(FenreRixFormResponse fenreRixFormResponse);

    void hideProgressDialog();

    void onAudioCompleted(int position);

    void launchIntent(Intent intent, boolean finishCurrent);

    void showInfo(String message);

    void showMessage(String message);
}
