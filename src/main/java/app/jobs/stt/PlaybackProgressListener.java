/*
 * Recorder silence callback that calls the presenter's onResume; the reported silence time is
 * ignored.
 */
package app.jobs.stt;
import omrecorder.Recorder;

public final class PlaybackProgressListener implements Recorder.OnSilenceListener {
    public final SttAudioPresenter controller;

    @Override
    public final void onSilence(long time) {
        this.controller.onResume();
    }

    public PlaybackProgressListener(SttAudioPresenter controller) {
        this.controller = controller;
    }
}
