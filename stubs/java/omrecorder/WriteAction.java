/* Stand-in for OmRecorder's WriteAction (not served here): how a pulled chunk's bytes go to the output. */
package omrecorder;

import java.io.IOException;
import java.io.OutputStream;

public interface WriteAction {
    void execute(byte[] data, OutputStream out) throws IOException;

    final class Default implements WriteAction {
        public void execute(byte[] data, OutputStream out) throws IOException {
            out.write(data);
        }
    }
}
