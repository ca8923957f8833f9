/*
 * Mirror of the dislike handler for a like. It sends "liked" through the chat view model, shows a
 * thank-you toast, logs an analytics event with the message body and id, records the reaction on
 * the adapter's item and locks both icons.
 */
package app.chat.support.adapter;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserSupportMessage;

import app.analytics.DeeplinkNudgeManager;
import support.chat.holder.SupportChatViewHolder;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LikeClickListener implements View.OnClickListener {

    public final ChatSupportAdapter adapter;
    public final UserSupportMessage data;
    public final int position;
    public final SupportChatViewHolder holder;

    public LikeClickListener(ChatSupportAdapter adapter, UserSupportMessage data, int position, SupportChatViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        ChatSupportAdapter adapter = this.adapter;
        UserSupportMessage data = this.data;
        int position = this.position;
        SupportChatViewHolder holder = this.holder;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The reaction is sent before any local state changes.
        adapter.activity.getChatViewModel().sendReaction(data.getId(), "liked");
        HashMap<String, Object> map = new HashMap<>();
        Toast.makeText(adapter.activity, "Thanks for your feedback.", Toast.LENGTH_SHORT).show();
        map.put("message", data.getMessage_body());
        map.put("message_id", Integer.valueOf(data.getId()));
        DeeplinkNudgeManager.INSTANCE.trackEvent(adapter.activity, "CHAT_SUPPORT_MESSAGE_LIKED", map);
        // Writing the reaction into the list means the next bind of this position hides the
        // reaction bar.
        adapter.messages.get(position).setUser_reaction("liked");
        holder.likeIcon.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.likeicon_selected));
        holder.dislikeIcon.setOnClickListener(NoOpDislikeListener.instance);
        // Both icons get no-op listeners, so further taps do nothing until the row is rebound.
        holder.likeIcon.setOnClickListener(NoOpLikeListener.instance);
    }
}
