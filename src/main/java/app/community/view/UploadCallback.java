/*
 * Declares connection actions that take a String, a ready File with its Uri, and a pair of Strings
 * for page and keyword.
 */
package app.community.view;

import android.net.Uri;

import java.io.File;

public interface UploadCallback {
    void acceptConnection(String str);

    void sendConnectionRequest(String desc);
    void onMediaReady(File file, Uri uri);


    void onPairReady(String pageno, String keyword);
}
