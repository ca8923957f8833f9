package app.community.view;

import android.net.Uri;

import java.io.File;

/**
 * Media upload contract. The getters let the caller read the current description and post type
 * back from the view.
 */
public interface MediaUploadView {
    String getDescription();
    int getPostType();
    void onCancel();
    void onComplete();
    void onItemAdded(String str, int i);
    void onMediaReady(File file, Uri uri);
    void onPostPublished(String str, String str2, String str3);
    void onStart();
    void onUploadFailed(int i, String str);
    void onSuggestionsLoaded(String str, String str2, int i);
    void onError(String str);

    void setPostType(int i);
    void setProgress(int i);
}
