/*
 * Click handler for a chat message's image that logs IMBOX_CHAT_IMAGE_CLICK with the post id and
 * then opens FullImageActivity on that image. The adapter's activity is both the analytics context
 * and the launcher. Its behaviour matches ChatImageClickListener.
 */
package app.community.sentquiz;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.data.model.UserMessageConversation;
import com.belmetor.beltalix.fullImage.FullImageActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ChatImageTapListener implements View.OnClickListener {
   public final UserMessageConversation conversation;
   public final SentQuizAdapter holder;

   public ChatImageTapListener(UserMessageConversation conversation, SentQuizAdapter holder) {
      this.conversation = conversation;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      UserMessageConversation usermessageconversation = this.conversation;
      SentQuizAdapter adapter = this.holder;
      // Either check throws a NullPointerException if a captured value is null, so nothing is
      // logged or opened.
      Intrinsics.checkNotNullParameter(usermessageconversation, "$usermessageconversation");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      HashMap<String, Object> properties = new HashMap<>();
      properties.put("post_id", usermessageconversation.getPost_id());
      // The event is sent before the screen is launched, so it is recorded even if startActivity
      // then throws.
      DeeplinkNudgeManager.INSTANCE.trackEvent(adapter.activity, "IMBOX_CHAT_IMAGE_CLICK", properties);
      Intent intent = new Intent(adapter.activity, FullImageActivity.class);
      // The extras are keyed image, post_text and id; the full-image screen finds them only under
      // those names.
      intent.putExtra("image", usermessageconversation.getImage());
      intent.putExtra("post_text", usermessageconversation.getPost_body());
      intent.putExtra("id", usermessageconversation.getPost_id());
      adapter.activity.startActivity(intent);
   }
}
