/*
 * RecyclerView row holder for the support chat. The constructor looks up, once, the bot message
 * card, the user message card, and the reaction card with its like and dislike icons. Binding code
 * then reuses these public fields for each row shown.
 */
package support.chat.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

public final class SupportChatViewHolder extends RecyclerView.ViewHolder {
    public SupportChatViewHolder(View itemView) {
        // Each cast must match the widget type in the row layout, or the constructor throws
        // ClassCastException.
        super(itemView);
        botMessageText = (TextView) itemView.findViewById(R.id.bot_message);
        userToBotMessageText = (TextView) itemView.findViewById(R.id.user_to_bot_message);
        botMessageLayout = (CardView) itemView.findViewById(R.id.bot_message_layout);
        userToBotMessageLayout = (CardView) itemView.findViewById(R.id.user_to_bot_message_layout);
        userChatReaction = (CardView) itemView.findViewById(R.id.user_chat_reaction);
        likeIcon = (ImageView) itemView.findViewById(R.id.user_chat_like);
        dislikeIcon = (ImageView) itemView.findViewById(R.id.user_chat_dislike);

    }

    public TextView botMessageText, userToBotMessageText;
    public CardView botMessageLayout, userToBotMessageLayout, userChatReaction;
    public ImageView likeIcon, dislikeIcon;
}
