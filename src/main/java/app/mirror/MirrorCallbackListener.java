/*
 * Shared stateless instance for a recorder that needs a chunk listener; each pulled chunk is
 * dropped without being read.
 */
package app.mirror;
import omrecorder.AudioChunk;
import omrecorder.PullTransport;

// Listener that ignores every callback
public final class MirrorCallbackListener implements PullTransport.OnAudioChunkPulledListener {
    public static final MirrorCallbackListener instance = new MirrorCallbackListener();

    @Override
    public final void onAudioChunkPulled(AudioChunk data) {
    }
}
