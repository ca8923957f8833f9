/*
 * Display contract for the support chat: show a full message list, append more messages, or show
 * an empty state.
 */
package support.chat.view;

import com.belmetor.beltalix.data.model.UserSupportMessage;

import java.util.ArrayList;

public interface SupportChatView {
    void showMessages(ArrayList<UserSupportMessage> messages);

    void showEmptyState();

    void appendMessages(ArrayList<UserSupportMessage> messages);

}
