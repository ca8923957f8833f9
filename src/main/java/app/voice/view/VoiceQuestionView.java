/*
 * Declares the question-side operations of a voice screen, such as stopping recording, advancing,
 * showing a transcript and a result prompt, on top of ActionCallback.
 */
package app.voice.view;

import app.beltalix.callback.ActionCallback;

public interface VoiceQuestionView extends ActionCallback {
    void stopRecording();
    void moveToNext();
    void showResult(String title, String message, String confirmText, String cancelText, boolean showCancel, String filename);
    void showTranscript(String text);
}
