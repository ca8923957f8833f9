/*
 * Handles each pulled recording chunk for the presenter. It shows the chunk's peak level on the
 * presenter's view and appends the chunk's bytes to the presenter's shared audioBuffer. Once that
 * buffer passes 8000 bytes and the socket is open, it sends the buffer over the WebSocket as JSON
 * with a Base64 "data" field. It then waits on the presenter's uploadLatch, so this callback does
 * not return until that latch is counted down.
 */
package app.jobs.stt;

import android.util.Base64;
import android.util.Log;

import app.playback.nav.AttendanceView;
import app.view.helpers.ViewHelpersKt;

import com.google.gson.JsonObject;
import com.neovisionaries.ws.client.WebSocket;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import omrecorder.AudioChunk;
import omrecorder.PullTransport;

public final class AudioChunkListener implements PullTransport.OnAudioChunkPulledListener {
    public final SttAudioPresenter controller;

    @Override
    public final void onAudioChunkPulled(AudioChunk audioChunk) {
        try {
            AttendanceView view = this.controller.view;
            if (view != null) {
                // The recorder must deliver 16-bit Shorts chunks; any other type fails this cast
                // and is rethrown.
                AudioChunk.Shorts pcmChunk = (AudioChunk.Shorts) audioChunk;
                int sampleCount = pcmChunk.toShorts().length;
                // Starting at 0 with a >= test means negative samples never raise the peak, so a
                // silent or all-negative chunk reports 0.
                short maxSample = 0;

                // Peak amplitude of the chunk, shown in decibels
                for (int index = 0; index < sampleCount; index++) {
                    short[] samples = pcmChunk.toShorts();
                    if (samples[index] >= maxSample) {
                        maxSample = samples[index];
                    }
                }

                // Example: a peak of 600 gives 600 / 0.6 = 1000, log10 is 3, so 60; the value is
                // truncated to int before becoming a float, and a zero peak skips the log, which
                // would give negative infinity.
                view.setProgress(maxSample > 0 ? (float) (double) (int) (20.0 * Math.log10(maxSample / 0.6)) : 0f);
            }

            // With no view attached the level display is skipped, but buffering still runs.
            byte[] buffer = this.controller.audioBuffer;
            AudioChunk.Shorts chunk = (AudioChunk.Shorts) audioChunk;
            byte[] chunkBytes = chunk.toBytes();
            int bufferLength = buffer.length;
            int chunkLength = chunkBytes.length;
            // copyOf grows the old buffer to the combined length and arraycopy writes the chunk
            // after it; 6000 buffered bytes plus a 3000-byte chunk give 9000.
            byte[] merged = Arrays.copyOf(buffer, bufferLength + chunkLength);
            System.arraycopy(chunkBytes, 0, merged, bufferLength, chunkLength);
            this.controller.audioBuffer = merged;
            Log.e("OM CONNECT ERR", ViewHelpersKt.newBuilderWithString("Chunk received ").append(chunk.toBytes().length).toString());

            // Send the buffered audio once more than 8000 bytes have gathered, then block until the latch is released
            WebSocket webSocket = this.controller.webSocket;
            // The test is strictly greater than 8000, so exactly 8000 bytes waits for another
            // chunk, and a closed or absent socket lets the buffer keep growing.
            if (webSocket != null && webSocket.isOpen() && this.controller.audioBuffer.length > 8000) {
                // A new one-count latch is made for each upload and stored on the presenter before
                // the send.
                this.controller.uploadLatch = new CountDownLatch(1);
                JsonObject payload = new JsonObject();
                // Base64.DEFAULT wraps lines every 76 characters.
                payload.addProperty("data", Base64.encodeToString(this.controller.audioBuffer, Base64.DEFAULT));
                // The buffer is emptied right after encoding, so the chunks that follow start a
                // new batch.
                this.controller.audioBuffer = new byte[0];
                WebSocket socket = this.controller.webSocket;
                if (socket != null) {
                    socket.sendText(payload.toString());
                }

                CountDownLatch latch = this.controller.uploadLatch;
                if (latch != null) {
                    latch.await();
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only lets the compiler treat this as the
            // method's exit, and an InterruptedException from await leaves the same way.
            throw rethrow(thrown);
        }
    }

    public AudioChunkListener(SttAudioPresenter controller) {
        this.controller = controller;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
