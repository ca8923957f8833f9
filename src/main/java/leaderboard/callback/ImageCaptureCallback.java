/*
 * Callback that receives a captured file with its URI, a cancellation, or an initialise call.
 */
package leaderboard.callback;

import android.net.Uri;

import java.io.File;

public interface ImageCaptureCallback {

    void uploadImage(File file, Uri uri);

    void onCancelled();

    void initialise();
}
