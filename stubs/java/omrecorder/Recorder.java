/* Stand-in for OmRecorder's Recorder (not served here): starts and stops one recording. */
package omrecorder;

public interface Recorder {
    void startRecording();
    void stopRecording();

    interface OnSilenceListener {
        void onSilence(long silenceTime);
    }
}
