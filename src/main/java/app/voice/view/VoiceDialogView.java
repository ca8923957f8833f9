/*
 * Declares the dialog-side operations a voice screen exposes, including transcript display,
 * recording start and launching a voice intent, on top of ToastPresenter.
 */
package app.voice.view;

import android.content.Intent;

import app.beltalix.callback.ToastPresenter;

public interface VoiceDialogView extends ToastPresenter {
    void dismissVoiceDialog();
    void showMessage(String message);
    void startRecording();
    String getLocalizedText(String s);
    void setTranscript(String s);
    void startVoiceIntent(Intent intent, boolean finish);
}
