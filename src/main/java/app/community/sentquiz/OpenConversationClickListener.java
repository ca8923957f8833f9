/*
 * Opens a one-to-one message thread from the sent-message list. It marks the row viewed and builds
 * an intent for CommunityUserMessageActivity aimed at the other party. It then logs
 * USER_MESSAGE_OPENED, starts that activity, finishes the current one and refreshes the row at the
 * stored position. The other party is chosen by comparing the row's receiver username with the
 * signed-in user's username from the adapter's session.
 */
package app.community.sentquiz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityMessageListActivity;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.SendMessageList;
import com.belmetor.beltalix.data.model.UserResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class OpenConversationClickListener implements View.OnClickListener {
   public final SendMessageList sendMessage;
   public final SentMessageAdapter adapter;
   /**
    * Adapter position captured when the row was bound; notifyItemChanged uses it to redraw the
    * row.
    */
   public final int position;

   public OpenConversationClickListener(SendMessageList sendMessage, SentMessageAdapter adapter, int position) {
      this.sendMessage = sendMessage;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      SendMessageList sendmessageuserlist = this.sendMessage;
      SentMessageAdapter  adapter = this.adapter;
      int position = this.position;

      Intrinsics.checkNotNullParameter(sendmessageuserlist, "$sendmessageuserlist");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      // Set before launching so that the refreshed row reflects the viewed state.
      sendmessageuserlist.setViewed(true);
      Intent intent = new Intent(adapter.context, CommunityUserMessageActivity.class);
      String receiveUsername = sendmessageuserlist.getReceive_username();
      UserResponse userResponse = adapter.getUserSession().getUserResponse();
      String value;
      if (userResponse != null) {
         value = userResponse.getUsername();
      } else {
         value = null;
      }

      // If the signed-in user is the receiver, the sender's username and name become viewer_mobile
      // and viewer_name; otherwise the receiver's are used. With no session user, value is null,
      // and the receiver is chosen unless the receiver username is also null.
      if (Intrinsics.areEqual(receiveUsername, value)) {
         intent.putExtra("viewer_mobile", sendmessageuserlist.getSend_quiz_username());
         intent.putExtra("viewer_name", sendmessageuserlist.getSend_name());

      } else {
         intent.putExtra("viewer_mobile", sendmessageuserlist.getReceive_username());
         intent.putExtra("viewer_name", sendmessageuserlist.getReceive_name());

      }


      // tagMap belongs to the adapter and is changed in place. The activity entry and any earlier
      // entries therefore persist across clicks and go out with every event.
      Map tags = adapter.tagMap;
      if (adapter.context != null) {
         value = CommunityMessageListActivity.class.getSimpleName();
      } else {
         value = null;
      }

      // When context is null, value stays null and this check throws before the event is logged or
      // any navigation happens.
      Intrinsics.checkNotNull(value);
      tags.put("activity", value);
      DeeplinkNudgeManager.INSTANCE.trackEvent(adapter.context, "USER_MESSAGE_OPENED", adapter.tagMap);
      Activity context = adapter.context;
      if (context != null) {
         context.startActivity(intent);
      }

      // The list screen closes after launching the thread; the row refresh at position follows.
      adapter.context.finish();
      adapter.notifyItemChanged(position);
   }
}
