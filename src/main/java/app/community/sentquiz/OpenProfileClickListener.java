/*
 * Opens CommunityProfileActivity for the other party of a sent-message row and logs
 * COMMUNITY_PROFILE_VIEWED. The other party is chosen by comparing the row's sender username with
 * the signed-in user's username. The chosen name, username and profile image go into both the
 * analytics properties and the intent extras, under viewer_name, viewer_mobile and viewer_image.
 */
package app.community.sentquiz;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.SendMessageList;
import com.belmetor.beltalix.data.model.UserResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class OpenProfileClickListener implements View.OnClickListener {
   public final SentMessageAdapter adapter;
   public final SendMessageList sendMessage;

   public OpenProfileClickListener(SentMessageAdapter adapter, SendMessageList sendMessage) {
      this.adapter = adapter;
      this.sendMessage = sendMessage;
   }

   @Override
   public final void onClick(View view) {
      SentMessageAdapter sentMessageAdapter = this.adapter;
      SendMessageList sendmessageuserlist = this.sendMessage;

      Intrinsics.checkNotNullParameter(sentMessageAdapter, "this$0");
      Intrinsics.checkNotNullParameter(sendmessageuserlist, "$sendmessageuserlist");
      // A new map on each click, so, unlike the adapter's tagMap, nothing carries over between
      // events.
      HashMap<String, Object> properties = new HashMap<String, Object>();
      Intent intent = new Intent(sentMessageAdapter.context, CommunityProfileActivity.class);
      String sendQuizUsername = sendmessageuserlist.getSend_quiz_username();
      // The session may hold no user response; username then stays null.
      UserResponse userResponse = sentMessageAdapter.getUserSession().getUserResponse();
      String username = null;
      if (userResponse != null) {
         username = userResponse.getUsername();
      }


      // Example: when the signed-in user sent the message, the receiver's details are shown;
      // otherwise the sender's are. If both the sender username and the session username are null,
      // they count as equal and the receiver is chosen. OpenConversationClickListener compares the
      // receiver field instead.
      if (Intrinsics.areEqual(sendQuizUsername, username)) {
         properties.put("viewer_name", sendmessageuserlist.getReceive_name());
         properties.put("viewer_mobile", sendmessageuserlist.getReceive_username());
         properties.put("viewer_image", sendmessageuserlist.getReceive_profile_image());
         intent.putExtra("viewer_name", sendmessageuserlist.getReceive_name());
         intent.putExtra("viewer_mobile", sendmessageuserlist.getReceive_username());
         intent.putExtra("viewer_image", sendmessageuserlist.getReceive_profile_image());

      } else {
         properties.put("viewer_name", sendmessageuserlist.getSend_name());
         properties.put("viewer_mobile", sendmessageuserlist.getSend_quiz_username());
         properties.put("viewer_image", sendmessageuserlist.getSend_quiz_profile_image());
         intent.putExtra("viewer_name", sendmessageuserlist.getSend_name());
         intent.putExtra("viewer_mobile", sendmessageuserlist.getSend_quiz_username());
         intent.putExtra("viewer_image", sendmessageuserlist.getSend_quiz_profile_image());

      }


      // Logged before navigation, carrying the same viewer values that the intent passes to the
      // profile screen.
      DeeplinkNudgeManager.INSTANCE.trackEvent(sentMessageAdapter.context, "COMMUNITY_PROFILE_VIEWED", properties);
      sentMessageAdapter.context.startActivity(intent);
   }
}
