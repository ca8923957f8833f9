/*
 * Sends a reaction on a received quiz message when the reaction view is tapped. After a short
 * vibration it compares the message sender with the logged-in user, and stops there when the
 * message is the user's own. Otherwise it marks the conversation as reacted and liked, and asks
 * the activity's view model to send the like for the message id. It then logs a FEEDBACK_SEND
 * event whose reaction label comes from comparing both answers with the poll answer. Finally it
 * asks the activity to restore the scroll position.
 */
package app.community.sentquiz;

import android.view.View;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.UserMessageConversation;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;

public final class ReactionClickListener implements View.OnClickListener {
    public final SentQuizAdapter owner;
    public final UserMessageConversation conversation;

    public ReactionClickListener(SentQuizAdapter owner, UserMessageConversation conversation) {
        this.owner = owner;
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View view) {
        SentQuizAdapter owner = this.owner;
        UserMessageConversation conversation = this.conversation;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(conversation, "$usermessageconversation");
        owner.activity.vibrate(50L);
        String sendQuizUsername = conversation.getSend_quiz_username();
        UserResponse userData = owner.getSession().getUserData();
        // With no stored user data the sender is compared with null, so the reaction still goes
        // ahead unless the sender username is also null.
        if (!Intrinsics.areEqual(sendQuizUsername, userData == null ? null : userData.getUsername())) {
            // Both flags are set directly on the conversation object the list holds, before the
            // request is made.
            conversation.setReceiver_react(true);
            conversation.setReceiver_liked(true);
            CommunityUserMessageActivity activity = owner.activity;
            String message_id = conversation.getMessage_id();
            Objects.requireNonNull(activity);
            Intrinsics.checkNotNullParameter(message_id, "message_id");
            Intrinsics.checkNotNullParameter("no", "sender_liked");
            Intrinsics.checkNotNullParameter("yes", "message_liked");
            activity.getViewModel().sendMessage(message_id, "no", "yes");
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("sender_name", conversation.getReceive_name());
            hashMap.put("sender_username", conversation.getReceive_username());
            hashMap.put("sender_image", conversation.getReceive_profile_image());
            hashMap.put("receiver_name", conversation.getSend_name());
            hashMap.put("receiver_image", conversation.getSend_quiz_profile_image());
            hashMap.put("receiver_username", conversation.getSend_quiz_username());
            hashMap.put("post_id", conversation.getPost_id());
            // Polls with no right answer take the label from the post id. Ids 18 to 20 give Like
            // and 21 to 23 give Thank You; any other id leaves reaction out of the event.
            if (Intrinsics.areEqual(conversation.getPoll_answer(), "Not Applicable")) {
                if (conversation.getPost_id() == 18 || conversation.getPost_id() == 20 || conversation.getPost_id() == 19) {
                    hashMap.put("reaction", "Like");
                } else if (conversation.getPost_id() == 21 || conversation.getPost_id() == 22 || conversation.getPost_id() == 23) {
                    hashMap.put("reaction", "Thank You");
                }
            } else if (Intrinsics.areEqual(conversation.getUser_answer(), conversation.getPoll_answer()) && Intrinsics.areEqual(conversation.getReceiver_answer(), conversation.getPoll_answer())) {
                hashMap.put("reaction", "Shake Hands");
            } else if (Intrinsics.areEqual(conversation.getUser_answer(), conversation.getPoll_answer()) && !Intrinsics.areEqual(conversation.getReceiver_answer(), conversation.getPoll_answer())) {
                hashMap.put("reaction", "Show Respect");
            } else if (!Intrinsics.areEqual(conversation.getUser_answer(), conversation.getPoll_answer()) && Intrinsics.areEqual(conversation.getReceiver_answer(), conversation.getPoll_answer())) {
                hashMap.put("reaction", "Oh yes!");
            } else if (!Intrinsics.areEqual(conversation.getUser_answer(), conversation.getPoll_answer()) && !Intrinsics.areEqual(conversation.getReceiver_answer(), conversation.getPoll_answer()) && Intrinsics.areEqual(conversation.getUser_answer(), conversation.getReceiver_answer())) {
                hashMap.put("reaction", "Haww");
            } else {
                hashMap.put("reaction", "Cry");
            }
            DeeplinkNudgeManager.INSTANCE.trackEvent(owner.activity, "FEEDBACK_SEND", hashMap);
            // This is reached only on the reaction path; taps on the user's own messages leave the
            // scroll position untouched.
            owner.activity.restoreScrollPosition();
        }
    }
}
