/*
 * Declares what the audio task's click listeners call on the presenter, including the completion
 * check, advancing, skipping, replaying, recorder control and saving the recording's details.
 */
package app.audio.task.view;

public interface AudioTaskPresenter {
	void initialize();

	void showCompletedState();

	void hideRecorder();

	void setRecording(boolean isRecording);

	void resetProgress();

	void showNextButton();

	void moveToNext();

	boolean isRecordingIncomplete();

	void skipAudio();

	void saveAudioDetails(String userResponse, String s, String outPath, String jobId, String jbName, String courseId, String userId, String userName, boolean isAssessMode);

	void replay();

	void onPlaybackFinished();

	void stopRecording();
}
