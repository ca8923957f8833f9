/*
 * Declares callbacks for a media post. getDescription and getPostType are the only methods that
 * return values. The others are void notifications for start, cancel and completion, an int
 * progress, a ready File with its Uri, poll sizes, votes, shares, filter changes, and upload
 * failure with an error code.
 */
package app.community.view;

import android.net.Uri;

import java.io.File;

public interface MediaPostView {
    String getDescription();
    int getPostType();

    void onStart();
    void onCancel();
    void onComplete();
    void onMediaReady(File file, Uri uri);
    void onPollSet(Integer imgwidth, Integer imgheight, Integer totalselect);
    void onItemAdded(String desc, int postType);
    void onPostPublished(String desc, String string2, String string3);
    void onVoteCast(int i, int i2);
    void onShareResult(int count, String source);
    void onFilterChanged(String filterName);
    void onUploadFailed(int errorcode, String postId);
    void onDescriptionChanged(String desc);
    void setPostType(int i);
    void setProgress(int progress);
}
