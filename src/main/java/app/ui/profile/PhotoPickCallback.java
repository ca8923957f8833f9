/*
 * Callbacks for picking and uploading a photo, covering the chosen file with its Uri, progress,
 * success, error, clearing, retry and the start or cancel of an upload.
 */
package app.ui.profile;

import android.net.Uri;

import java.io.File;

public interface PhotoPickCallback {
    void onFileChosen(File file, Uri uri);

    void onProgress();

    void onError();

    void onSuccess();

    void onClear();

    void onRetry();

    void onUploadStart();

    void onUploadCancel();

}
