/*
 * Declares the callbacks for composing a community post and acting on it. getDescription and
 * getPostType are the only methods that return values, a String and an int, and they sit beside
 * the setter-style setPostType and onDescriptionChanged. Every other method is a void
 * notification. showFilteredPosts, showPollResults and showTaggedUsers take a HashMap from String
 * to Object, so an implementer must know the keys and cast the values.
 */
package app.community.view;

import android.net.Uri;

import com.belmetor.beltalix.data.model.CommunityPost;

import java.io.File;
import java.util.HashMap;

public interface CommunityPostView {
    void showFilteredPosts(HashMap<String, Object> hashMap);

    void onReload();

    void onMediaSelected(File file, Uri uri, boolean isPost);

    void onMentionSelected(String comment, String totalComments, String id);
    void onRatingChanged(String rating, String totalrating);

    void onDismissDialog();

    void getUsersOfCompany(String tag);


    void submitAnswer(String userId, String redirectUrl);
    void onLinkOpened(String isservrang);

    void onStart();
    void onComplete();

    void showPollResults(HashMap<String, Object> map);

    void onPositionChanged(int progress);
    void onFilterChanged(String postType);
    void onDescriptionChanged(String postDesc);

    void onPageChanged(int page);

    void onReportSubmitted(String typeId, String typeName, String postComment);

    void sendUserMessage(String commentTotal, int commentPos, String comment);

    void onUploadFailed(int errorcode, String postId);
    /**
     * Takes boxed Integer arguments, so callers may pass null here, whereas onPollUpdated and
     * onVoteCast take primitive ints.
     */
    void onPostCreated(Integer commentTotal, Integer commentPos, Integer type, String comment, String postId);

    void getAllJobformData();

    /**
     * Passes three String counts ahead of an int position and the post itself, so callers must
     * keep to this exact argument order.
     */
    void onFilteredPostCommented(String commentTotal, String totalLike, String likeFlag, String totalComment, int commentPos, CommunityPost communityPost);
    void onCancel();

    void onVoteCast(int likeFlag, int commentPos);


    void onSearchChanged(String desc);
    void onHideEmpty();

    void onLoadingChanged(boolean z);

    void setPostType(int i);

    String getDescription();

    int getPostType();

    void onItemAdded(String str, int i);

    void onPostReported(String typeId, String typeName, boolean hidePost, CommunityPost post);

    void onPollUpdated(int votePos, int commentTotal, int commentPos);

    void onEmptyFeed();

    void onShareResult(int count, String id);

    void showTaggedUsers(HashMap<String, Object> hashMap);
}
