/* Stand-in for OmRecorder's OmRecorder (not served here): builds the recorders. */
package omrecorder;

import java.io.File;

public final class OmRecorder {
    private OmRecorder() {}

    public static Recorder wav(PullTransport pullTransport, File file) {
        return new Wav(pullTransport, file);
    }
}
