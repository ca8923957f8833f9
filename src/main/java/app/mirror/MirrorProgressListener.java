/*
 * Shared instance for the recorder's silence callback; each reported silence time is dropped.
 */
package app.mirror;
import omrecorder.Recorder;

// Listener that ignores every update
public final class MirrorProgressListener implements Recorder.OnSilenceListener {
    public static final MirrorProgressListener instance = new MirrorProgressListener();

    @Override
    public final void onSilence(long time) {
    }
}
