/* Stand-in for OmRecorder's AudioChunk (not served here): one pulled block of 16-bit PCM samples. */
package omrecorder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioChunk {
    byte[] toBytes();

    final class Shorts implements AudioChunk {
        private final short[] shorts;

        Shorts(short[] shorts) {
            this.shorts = shorts;
        }

        public short[] toShorts() {
            return shorts;
        }

        // Little-endian, as WAV and raw PCM carry it
        public byte[] toBytes() {
            ByteBuffer bytes = ByteBuffer.allocate(shorts.length * 2).order(ByteOrder.LITTLE_ENDIAN);
            bytes.asShortBuffer().put(shorts);
            return bytes.array();
        }

        int maxAmplitude() {
            int max = 0;
            for (short s : shorts) max = Math.max(max, Math.abs(s));
            return max;
        }
    }
}
