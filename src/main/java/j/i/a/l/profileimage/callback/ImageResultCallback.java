/*
 * Callback that delivers a chosen image as a file and its Uri.
 */
package j.i.a.l.profileimage.callback;

import android.net.Uri;

import java.io.File;

public interface ImageResultCallback {
    void onImageResult(File file, Uri uri);
}
