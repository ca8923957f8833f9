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

    final class NoiseSuppressor implements PullableSource {
        private final PullableSource source;
        private AudioEffect effect;

        public NoiseSuppressor(PullableSource source) {
            this.source = source;
        }

        public AudioRecordConfig config() { return source.config(); }

        public AudioRecord open() {
            AudioRecord audioRecord = source.open();
            if (android.media.audiofx.NoiseSuppressor.isAvailable()) {
                effect = android.media.audiofx.NoiseSuppressor.create(audioRecord.getAudioSessionId());
                if (effect != null) effect.setEnabled(true);
            }
            return audioRecord;
        }

        public void close() {
            if (effect != null) effect.release();
            effect = null;
            source.close();
        }
    }

    final class AutomaticGainControl implements PullableSource {
        private final PullableSource source;
        private AudioEffect effect;

        public AutomaticGainControl(PullableSource source) {
            this.source = source;
        }

        public AudioRecordConfig config() { return source.config(); }

        public AudioRecord open() {
            AudioRecord audioRecord = source.open();
            if (android.media.audiofx.AutomaticGainControl.isAvailable()) {
                effect = android.media.audiofx.AutomaticGainControl.create(audioRecord.getAudioSessionId());
                if (effect != null) effect.setEnabled(true);
            }
            return audioRecord;
        }

        public void close() {
            if (effect != null) effect.release();
            effect = null;
            source.close();
        }
    }
}
