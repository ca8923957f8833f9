/*
 * Declares a smaller set of feed callbacks: full and appended post lists, full and extra comment
 * lists, comment counts and updates, visibility, a toast, and empty or loading states.
 */
package app.community.view;

import com.belmetor.beltalix.data.model.CommentPost;
import com.belmetor.beltalix.data.model.CommunityPost;

import java.util.ArrayList;

public interface CommunityListView {
    void showComments(ArrayList<CommentPost> arrayList);

    void showMoreComments(ArrayList<CommentPost> arrayList);
    void appendPosts(ArrayList<CommunityPost> arrayList);
    void showPosts(ArrayList<CommunityPost> arrayList);
    void showToast(String toastText, int duration);
    void onEmptyFeed();
    void onCommentCountChanged(int commentcount);
    void onCommentUpdated(CommentPost post, boolean onAdd, ArrayList<Integer> arrayList);

    void onVisibilityChanged(boolean isVisible);

    void onLoading();
}
