/*
 * Click handler on a poll in the inbox conversation. It logs POLL_OPENED_INBOX with the sender's
 * name, username, profile image and the post id. It then passes the post id, as a string, to
 * copyText on the activity's view model. No screen is opened.
 */
package app.community.sentquiz;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.UserMessageConversation;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;

public final class PollInboxClickListener implements View.OnClickListener {
   public final UserMessageConversation conversation;
   public final SentQuizAdapter holder;

   public PollInboxClickListener(UserMessageConversation conversation, SentQuizAdapter holder) {
      this.conversation = conversation;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      UserMessageConversation usermessageconversation = this.conversation;
      SentQuizAdapter adapter = this.holder;
      Intrinsics.checkNotNullParameter(usermessageconversation, "$usermessageconversation");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      HashMap<String, Object> properties = new HashMap<>();
      // The viewer fields always come from the sender side of the conversation; the signed-in user
      // is not compared here.
      properties.put("viewer_name", usermessageconversation.getSend_name());
      properties.put("viewer_mobile", usermessageconversation.getSend_quiz_username());
      properties.put("viewer_image", usermessageconversation.getSend_quiz_profile_image());
      properties.put("post_id", usermessageconversation.getPost_id());
      DeeplinkNudgeManager.INSTANCE.trackEvent(adapter.activity, "POLL_OPENED_INBOX", properties);
      CommunityUserMessageActivity activity = adapter.activity;
      // String.valueOf makes the id text whatever its type; for example, a post id of 42 is passed
      // as "42".
      String postId = String.valueOf(usermessageconversation.getPost_id());
      // Throws a NullPointerException if the adapter holds no activity; by then the event has
      // already been logged.
      Objects.requireNonNull(activity);
      Intrinsics.checkNotNullParameter(postId, "post_id");
      activity.getViewModel().copyText(postId);
   }
}
