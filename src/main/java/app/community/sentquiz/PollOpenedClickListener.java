/*
 * Handles a tap on a poll entry in an inbox list. It records a POLL_OPENED_INBOX analytics event
 * with the sending user's name, mobile field, image and the post id. It then passes the post id as
 * text to the activity's view model. The conversation and the adapter that owns the activity are
 * captured at construction and read on every tap.
 */
package app.community.sentquiz;

import android.view.View;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.UserMessageConversation;

import app.analytics.DeeplinkNudgeManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;

public final class PollOpenedClickListener implements View.OnClickListener {
    public final UserMessageConversation conversation;
    public final SentQuizAdapter owner;

    public PollOpenedClickListener(UserMessageConversation conversation, SentQuizAdapter owner) {
        this.conversation = conversation;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        UserMessageConversation conversation = this.conversation;
        SentQuizAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(conversation, "$usermessageconversation");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Keys are named after the viewer, but viewer_mobile is filled from the sender's quiz
        // username.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("viewer_name", conversation.getSend_name());
        hashMap.put("viewer_mobile", conversation.getSend_quiz_username());
        hashMap.put("viewer_image", conversation.getSend_quiz_profile_image());
        hashMap.put("post_id", conversation.getPost_id());
        DeeplinkNudgeManager.INSTANCE.trackEvent(owner.activity, "POLL_OPENED_INBOX", hashMap);
        CommunityUserMessageActivity activity = owner.activity;
        // The numeric post id becomes its decimal string, for example 17 becomes "17", before it
        // reaches copyText.
        String valueOf = String.valueOf(conversation.getPost_id());
        Objects.requireNonNull(activity);
        Intrinsics.checkNotNullParameter(valueOf, "post_id");
        activity.getViewModel().copyText(valueOf);
    }
}
