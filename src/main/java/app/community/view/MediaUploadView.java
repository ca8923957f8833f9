/*
 * Mixes actions on one interface. createReferCode and getPostType return values, and the rest are
 * void calls to load comments, add a comment, upload a File with its Uri, answer polls, update
 * scores, refresh and initialise.
 */
package app.community.view;

import android.net.Uri;

import java.io.File;

public interface MediaUploadView {
    String createReferCode();
    int getPostType();
    void loadMoreComments();
    void updateScoreReachedTime();
    void addComment(String str, int i);
    void uploadImage(File file, Uri uri);
    void pollAnswer(String str, String str2, String str3);
    void onStart();
    void skillWiseScoreUpdate(int i, String str);
    void refresh(String str, String str2, int i);
    void initialise(String str);

    void setPostType(int i);
    void update_poll_score(int i);
}
