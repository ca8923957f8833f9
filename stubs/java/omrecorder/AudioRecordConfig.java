/* Stand-in for OmRecorder's AudioRecordConfig (not served here): the AudioRecord source, encoding, channel mask and rate. */
package omrecorder;

public interface AudioRecordConfig {
    int audioSource();
    int audioEncoding();
    int channelMask();
    int frequency();

    final class Default implements AudioRecordConfig {
        private final int audioSource, audioEncoding, channelMask, frequency;

        public Default(int audioSource, int audioEncoding, int channelMask, int frequency) {
            this.audioSource = audioSource;
            this.audioEncoding = audioEncoding;
            this.channelMask = channelMask;
            this.frequency = frequency;
        }

        public int audioSource() { return audioSource; }
        public int audioEncoding() { return audioEncoding; }
        public int channelMask() { return channelMask; }
        public int frequency() { return frequency; }
    }
}
