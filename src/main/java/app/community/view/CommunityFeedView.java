/*
 * Declares the callbacks a community feed screen implements. Every method returns void and
 * receives data that was fetched elsewhere. Methods that take a whole list, such as showPosts and
 * showComments, sit beside ones named for later pages, such as appendPosts, showMoreComments and
 * showMoreConversations, so an implementer must keep the first-page and next-page paths apart. The
 * remaining methods carry single events: likes, hidden or removed posts, follow and topic changes,
 * refresh, retry and loading states, toasts, poll points, and an Android Intent to open together
 * with a boolean.
 */
package app.community.view;

import android.content.Intent;

import com.belmetor.beltalix.data.model.CommentPost;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.CompanyUsers;
import com.belmetor.beltalix.data.model.ConnectionRequest;
import com.belmetor.beltalix.data.model.HifiveBotUsers;
import com.belmetor.beltalix.data.model.InterviewClaimLinksData;
import com.belmetor.beltalix.data.model.LeaderBoardModel;
import com.belmetor.beltalix.data.model.ScreeningBoardModel;
import com.belmetor.beltalix.data.model.TopicFilter;
import com.belmetor.beltalix.data.model.UserMessageConversation;

import java.util.ArrayList;

public interface CommunityFeedView {
    void showConversations(ArrayList<UserMessageConversation> arrayList, CommunityPost post);

    void showMoreConversations(ArrayList<UserMessageConversation> arrayList, CommunityPost post);
    void showConnectionRequests(ArrayList<ConnectionRequest> arrayList);
    void showScreenings(ArrayList<ScreeningBoardModel> arrayList);
    void onEmptyFeed();

    void onPostLiked(CommunityPost communityPost);

    void onCommentUpdated(CommentPost post, boolean onAdd, ArrayList<Integer> arrayList);

    void onPostHidden();

    void onVisibilityChanged(boolean isVisible);

    void onCommentCountChanged(int commentcount);

    void showComments(ArrayList<CommentPost> arrayList);

    void showHifiveBots(ArrayList<HifiveBotUsers> arrayList);

    void showPosts(ArrayList<CommunityPost> arrayList);

    /**
     * Takes the same list type as showPosts, so only the method chosen tells the implementer
     * whether the list starts the feed or adds to it.
     */
    void appendPosts(ArrayList<CommunityPost> arrayList);

    void onPollSeen();

    void setRefreshing(boolean isVisible);

    void showCompanyUsers(ArrayList<CompanyUsers> arrayList, boolean isFollowing);

    void onSearchResult(String search);

    void hideProgress();

    /**
     * points are the poll points just earned; they count only when hasPoints is set.
     */
    void refreshPollPoints(boolean hasPoints, int points);

    void showMoreComments(ArrayList<CommentPost> arrayList);

    void showTopicFilters(ArrayList<TopicFilter> arrayList);

    void showLeaderboard(ArrayList<LeaderBoardModel> arrayList);

    void showToast(String toastText, int duration);

    void onRetry();

    void onPostRemoved();

    void onFollowChanged(boolean isFollow);

    /**
     * The boolean travels with the Intent, so the implementer decides in one call both what to
     * open and how to treat the current screen.
     */
    void openIntent(Intent intent, boolean isFinish);

    void onRefreshDone();

    void onLoading();

    void showInterviewLinks(InterviewClaimLinksData interviewClaimLinksData);

    void onTopicChanged(String topicFilter);
}
