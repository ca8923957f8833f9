/*
 * Declares what a community chat screen must be able to render when driven by a presenter. This
 * covers loader, refresh and retry states, a main conversation list that can be replaced, appended
 * to or cleared, pinned and suggested items, single post and profile views, toasts, dialogs, a
 * blocked state and poll visibility. Conversation lists are passed as ArrayList instances of
 * UserMessageConversation. Nothing here fixes which calls come first or which thread they run on,
 * so that is up to the caller and the implementer.
 */
package app.community.chat.contract;

import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.CommunityProfileNew;
import com.belmetor.beltalix.data.model.UserMessageConversation;

import java.util.ArrayList;

public interface CommunityChatView {
    void hideLoader();
    void onRefreshDone();
    void setPollVisible(boolean visible, int position);
    void setScrollState(boolean canScrollVertically, int state);
    void setRefreshing(boolean refreshing);

    void showRetry();

    void showLoader();
    void updateConversation(UserMessageConversation post, boolean refreshRequired);

    void showConversations(ArrayList<UserMessageConversation> items);

    void showPinned(ArrayList<UserMessageConversation> items);

    void showSuggestions(ArrayList<UserMessageConversation> items);

    void showToast(String message, int duration);

    void showProfile(CommunityProfileNew profile);

    void showPost(CommunityPost post, String selectedText);

    void appendConversations(ArrayList<UserMessageConversation> items);

    void clearList();

    void showError();

    void showBlockedState(boolean blocked);

    void dismissDialog();

    void showPostOptions(UserMessageConversation post, String selectedText);
}
