/* Stand-in for OmRecorder's PullTransport (not served here): pulls PCM chunks from the source, writes them and reports chunks and silence. */
package omrecorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public interface PullTransport {
    AudioRecordConfig config();
    // Pulls on the calling thread until stop()
    void start(OutputStream out) throws IOException;
    void stop();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    final class Noise implements PullTransport {
        // A chunk whose peak stays below this is quiet
        private static final int QUIET_AMPLITUDE = 2000;
        private final PullableSource source;
        private final OnAudioChunkPulledListener chunkListener;
        private final WriteAction writeAction;
        private final Recorder.OnSilenceListener silenceListener;
        private final long silenceTimeThreshold;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private volatile boolean stopped;

        public Noise(PullableSource source, OnAudioChunkPulledListener chunkListener, WriteAction writeAction,
                     Recorder.OnSilenceListener silenceListener, long silenceTimeThreshold) {
            this.source = source;
            this.chunkListener = chunkListener;
            this.writeAction = writeAction;
            this.silenceListener = silenceListener;
            this.silenceTimeThreshold = silenceTimeThreshold;
        }

        public AudioRecordConfig config() { return source.config(); }

        // Listeners run on the main thread; silence is told once per quiet stretch longer than the threshold (ms)
        public void start(OutputStream out) throws IOException {
            AudioRecordConfig config = source.config();
            int samplesPerSecond = config.frequency() * Integer.bitCount(config.channelMask());
            short[] buffer = new short[samplesPerSecond / 10];
            long quietMillis = 0;
            boolean told = false;
            try {
                AudioRecord audioRecord = source.open();
                while (!stopped) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    if (read < 0) break;
                    if (read == 0) continue;
                    AudioChunk.Shorts chunk = new AudioChunk.Shorts(Arrays.copyOf(buffer, read));
                    writeAction.execute(chunk.toBytes(), out);
                    if (chunkListener != null) handler.post(() -> chunkListener.onAudioChunkPulled(chunk));
                    if (chunk.maxAmplitude() >= QUIET_AMPLITUDE) {
                        quietMillis = 0;
                        told = false;
                        continue;
                    }
                    quietMillis += read * 1000L / samplesPerSecond;
                    if (!told && quietMillis > silenceTimeThreshold && silenceListener != null) {
                        told = true;
                        long silenceTime = quietMillis;
                        handler.post(() -> silenceListener.onSilence(silenceTime));
                    }
                }
            } finally {
                source.close();
            }
        }

        public void stop() {
            stopped = true;
        }
    }
}
