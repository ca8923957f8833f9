/*
 * Click handler on a message's video icon. It asks the activity to show its video player for the
 * conversation's video link, then logs VIDEO_ICON_CLICK with the activity's class name and the
 * post id. VideoLinkClickListener is identical.
 */
package app.community.sentquiz;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.UserMessageConversation;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class VideoIconClickListener implements View.OnClickListener {
   public final SentQuizAdapter holder;
   public final UserMessageConversation conversation;

   public VideoIconClickListener(SentQuizAdapter holder, UserMessageConversation conversation) {
      this.holder = holder;
      this.conversation = conversation;
   }

   @Override
   public final void onClick(View view) {
      SentQuizAdapter adapter = this.holder;
      UserMessageConversation usermessageconversation = this.conversation;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(usermessageconversation, "$usermessageconversation");
      // The player is requested first, so a failure while building or sending the event cannot
      // stop playback being requested.
      adapter.activity.showVideoPlayer(usermessageconversation.getVideo_link());
      HashMap<String, Object> properties = new HashMap<>();
      String simpleName;
      // adapter.activity was already dereferenced just above, so here it is non-null and
      // simpleName is always the class name.
      if (adapter.activity != null) {
         simpleName = CommunityUserMessageActivity.class.getSimpleName();
      } else {
         simpleName = null;
      }

      Intrinsics.checkNotNull(simpleName);
      properties.put("activity", simpleName);
      // Each click builds a new map, so only the activity and post_id entries are sent.
      properties.put("post_id", usermessageconversation.getPost_id());
      DeeplinkNudgeManager.INSTANCE.trackEvent(adapter.activity, "VIDEO_ICON_CLICK", properties);
   }
}
