/*
 * Runnable that calls the presenter's onResume whenever it is run or posted.
 */
package app.jobs.stt;

public final class PlayerStartRunnable implements Runnable {
    public final SttAudioPresenter controller;

    @Override
    public final void run() {
        this.controller.onResume();
    }

    public PlayerStartRunnable(SttAudioPresenter controller) {
        this.controller = controller;
    }
}
