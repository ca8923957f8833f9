/* Stand-in for OmRecorder's PullableSource (not served here): opens the AudioRecord, optionally with platform audio effects. */
package omrecorder;

import android.media.AudioRecord;
import android.media.audiofx.AudioEffect;

public interface PullableSource {
    AudioRecordConfig config();
    // Builds and starts the AudioRecord
    AudioRecord open();
    void close();

    final class Default implements PullableSource {
        private final AudioRecordConfig config;
        private AudioRecord audioRecord;

        public Default(AudioRecordConfig config) {
            this.config = config;
        }

        public AudioRecordConfig config() { return config; }

        public AudioRecord open() {
            int rate = config.frequency(), mask = config.channelMask(), encoding = config.audioEncoding();
            // At least a fifth of a second of 16-bit frames
            int size = Math.max(AudioRecord.getMinBufferSize(rate, mask, encoding), rate / 5 * Integer.bitCount(mask) * 2);
            audioRecord = new AudioRecord(config.audioSource(), rate, mask, encoding, size);
            audioRecord.startRecording();
            return audioRecord;
        }

        public void close() {
            if (audioRecord == null) return;
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    /** A source that switches on one of the platform's audio effects for its session while it records. */
    abstract class WithEffect implements PullableSource {
        private final PullableSource source;
        private AudioEffect effect;

        WithEffect(PullableSource source) {
            this.source = source;
        }

        /** The effect for the session, or null where the device has none. */
        abstract AudioEffect create(int sessionId);

        public AudioRecordConfig config() { return source.config(); }

        public AudioRecord open() {
            AudioRecord audioRecord = source.open();
            effect = create(audioRecord.getAudioSessionId());
            if (effect != null) effect.setEnabled(true);
            return audioRecord;
        }

        public void close() {
            if (effect != null) effect.release();
            effect = null;
            source.close();
        }
    }

    final class NoiseSuppressor extends WithEffect {
        public NoiseSuppressor(PullableSource source) {
            super(source);
        }

        AudioEffect create(int sessionId) {
            return android.media.audiofx.NoiseSuppressor.isAvailable() ? android.media.audiofx.NoiseSuppressor.create(sessionId) : null;
        }
    }

    final class AutomaticGainControl extends WithEffect {
        public AutomaticGainControl(PullableSource source) {
            super(source);
        }

        AudioEffect create(int sessionId) {
            return android.media.audiofx.AutomaticGainControl.isAvailable() ? android.media.audiofx.AutomaticGainControl.create(sessionId) : null;
        }
    }
}
