/*
 * Lists what a presenter can ask the audio task screen to do. This covers switching between
 * recorder, player, completed and empty states, turning submit on or off, and showing dialogs,
 * loaders, alerts, messages, in-app messages and the skip button. The screen can also be told to
 * finish. It also carries ToastPresenter's members.
 */
package app.audio.task.view;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.InAppMessage;

import app.beltalix.callback.ToastPresenter;

public interface AudioTaskView extends ToastPresenter {
	void showRecordingError();

	void showAlert(String s, String s2);

	void showSubmitted();

	void showMessage(String s);

	void hideKeyboard();

	void showRetry();

	void showEmptyState();

	void hideToolbar();

	View getRootView();

	void launchIntent(Intent intent, boolean b);

	void dismissDialog();

	void hideProgressDialog();

	void showTimer();

	void enableSubmit();

	void disableSubmit();

	void finishScreen();

	void showLoader();

	void updateProgress();

	void showCompleted();

	void showRecorder();

	void showPlayer();

	void resetAudio();

	void showInAppMessage(InAppMessage inAppMessage);

	void showNextUnlocked();

	void showProgressDialog(String title, String message, boolean cancelable);

	void showSkipButton();
}
