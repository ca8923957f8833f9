/* Stand-in for OmRecorder's Wav (not served here): records on a background thread into a WAV file whose 44-byte header is fixed up on stop. */
package omrecorder;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class Wav implements Recorder {
    private final PullTransport pullTransport;
    private final File file;
    private Thread thread;

    Wav(PullTransport pullTransport, File file) {
        this.pullTransport = pullTransport;
        this.file = file;
    }

    public void startRecording() {
        thread = new Thread(this::record, "omrecorder");
        thread.start();
    }

    // Returns once the file is complete
    public void stopRecording() {
        pullTransport.stop();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void record() {
        try {
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                out.write(new byte[44]);
                pullTransport.start(out);
            }
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.write(header(raf.length() - 44));
            }
        } catch (IOException | RuntimeException e) {
            Log.e("omrecorder", "recording failed", e);
        }
    }

    private byte[] header(long dataLength) {
        AudioRecordConfig config = pullTransport.config();
        int channels = Integer.bitCount(config.channelMask()), rate = config.frequency();
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt((int) (36 + dataLength)).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels).putInt(rate)
                .putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        b.put("data".getBytes()).putInt((int) dataLength);
        return b.array();
    }
}
