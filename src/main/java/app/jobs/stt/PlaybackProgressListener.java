package app.jobs.stt;

public final class PlaybackProgressListener implements s.h_2.a_2 {
    public final SttAudioPresenter controller;

    /**
     * The time value is ignored; every callback simply calls onResume.
     */
    @Override
    public final void a(long time) {
        this.controller.onResume();
    }

    public PlaybackProgressListener(SttAudioPresenter controller) {
        this.controller = controller;
    }
}
