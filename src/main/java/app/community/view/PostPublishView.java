/*
 * Declares publishing callbacks: post details as seven values, a ready File with its Uri, and
 * cancel.
 */
package app.community.view;

import android.net.Uri;

import java.io.File;

public interface PostPublishView {
    void onPostDetailsReady(String desc, String hashtag, Integer type, String string3, String string2, String referenceid, String referencetype);

    void onMediaReady(File file, Uri uri);

    void onCancel();
}
