/*
 * Events the support chat UI raises: messages, reactions, retries and emotion clicks.
 */
package support.chat.view;

public interface SupportChatCallback {
    void sendMessage(String suggestionString);

    void sendReaction(int messageId, String reaction);
    void onRetry();
    void onReactionClicked(int emotion);

}
