/*
 * Declares the view side of a comment list. It has callbacks for a full list and for an extra list
 * of CommentPost items, for count and visibility changes, and for a toast with its text and an int
 * duration. It also covers a shared post with a member id, plus loading and empty states.
 */
package app.community.view;

import com.belmetor.beltalix.data.model.CommentPost;
import com.belmetor.beltalix.data.model.CommunityPost;

import java.util.ArrayList;

public interface CommentsView {
    void onCommentUpdated(CommentPost commentPost, boolean z, ArrayList<Integer> arrayList);
    void onCommentCountChanged(int i);

    void onVisibilityChanged(boolean isVisible);

    void showComments(ArrayList<CommentPost> arrayList);
    void showMoreComments(ArrayList<CommentPost> arrayList);
    void showToast(String toastText, int duration);
    void onCommentsEmpty();
    void onPostShared(CommunityPost communityPost, String memberId);
    void onLoading();
}
