package support.chat.view;

/**
 * Events from chat rows, delivered to the screen implementing this interface.
 */
public interface SupportChatCallback {
    void onSuggestionSelected(String suggestionString);

    void onMessageReply(int pos, String reply);
    void onRetry();
    void onReactionClicked(int emotion);

}
