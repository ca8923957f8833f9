/*
 * Declares posting callbacks: start and complete, a ready File and Uri, an int progress, and
 * upload success or failure with a code. It also covers several post results. onPostPublished
 * names its parameters str, str3 and str2, in that order, so callers must match arguments by
 * position rather than by name.
 */
package app.community.view;

import android.net.Uri;

import java.io.File;

public interface PostActionsView {
    void onStart();
    void onComplete();
    void onMediaReady(File file, Uri uri);
    void setProgress(int i);
    void onPostPublished(String str, String str3, String str2);
    void onUploadSuccess(int code, String imgtype);
    void onUploadFailed(int code, String msg);

    void onDescriptionChanged(String desc);
    void onPostSubmitted(String desc, String postid, boolean removeember, boolean skipdb, String posttype);

    void setPollVotes(int imgwidth, int imgheight, int totalselect);
    void onLinkAdded(String url, String pictureyt);
    void onPostUpdated(String desc, String desc2, String postType);
}
