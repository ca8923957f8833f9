/*
 * Binds the list of support chat messages to rows that each hold a user bubble, a bot bubble and a
 * like/dislike bar. The message type picks which bubbles show, and bot text has its web links
 * rewired to ChatLinkSpan. The reaction bar appears only while the message has no reaction;
 * tapping it runs LikeClickListener or DislikeClickListener, which write back into messages.
 * ChatSupportSendListener appends to messages directly and issues the insert notifications itself.
 */
package app.chat.support.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.chatSupport.ChatSupportActivity;
import com.belmetor.beltalix.data.model.UserSupportMessage;

import support.chat.holder.SupportChatViewHolder;
import app.view.helpers.ViewHelpersKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class ChatSupportAdapter extends RecyclerView.Adapter implements KoinComponent {
    public final ChatSupportActivity activity;
    /**
     * Backing list shared with callers: the send listener appends to it and the reaction listeners
     * edit items in place by position, so any change needs a matching notify call.
     */
    public ArrayList<UserSupportMessage> messages;

    public ChatSupportAdapter(ArrayList<UserSupportMessage> contentList, ChatSupportActivity context) {
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        Intrinsics.checkNotNullParameter(context, "context");
        this.messages = contentList;
        this.activity = context;
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SupportChatViewHolder viewHolder = (SupportChatViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Object model = this.messages.get(position);
        Intrinsics.checkNotNullExpressionValue(model, "contentList[position]");

        // Set true below when the message has no reaction yet.
        boolean noReaction = false;
        UserSupportMessage data = (UserSupportMessage) model;
        // Type selects the bubbles: "bot" shows only the bot bubble, "user" shows only the user
        // bubble, and any other type shows both with the same body.
        if (Intrinsics.areEqual(data.getMessage_type(), "bot")) {
            // Both branches set visibility because rows are
            // recycled.
            viewHolder.userToBotMessageLayout.setVisibility(View.GONE);
        } else {
            viewHolder.userToBotMessageLayout.setVisibility(View.VISIBLE);
            viewHolder.userToBotMessageText.setText(data.getMessage_body());
        }

        if (Intrinsics.areEqual(data.getMessage_type(), "user")) {
            viewHolder.botMessageLayout.setVisibility(View.GONE);
        } else {
            viewHolder.botMessageLayout.setVisibility(View.VISIBLE);
            viewHolder.botMessageText.setText(data.getMessage_body());
            TextView view = viewHolder.botMessageText;
            // Linkify wraps each web URL in a span; these spans are ClickableSpan subclasses, so
            // the getSpans query below collects them.
            Linkify.addLinks(view, Linkify.WEB_URLS);
            // The copy keeps Linkify's spans so they can be swapped out before the text is set
            // back.
            SpannableString urlString = new SpannableString(view.getText());
            ClickableSpan[] urlSpans = (ClickableSpan[]) urlString.getSpans(0, urlString.length(), ClickableSpan.class);

            Intrinsics.checkNotNullExpressionValue(urlSpans, "clickableSpans");

            // Cover each detected link with a span that opens it through the app
            for(ClickableSpan it : urlSpans) {
                int start = urlString.getSpanStart(it);
                int end = urlString.getSpanEnd(it);
                urlString.removeSpan(it);

                // Uses the same range as the removed span, so the link's visible extent is
                // unchanged and only its click action differs.
                urlString.setSpan(new ChatLinkSpan(urlString, start, end, this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            view.setText(urlString);
            // Without LinkMovementMethod, touches on the text would not reach the clickable spans.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }

        String userReaction = data.getUser_reaction();
        // Null and empty both count as no reaction.
        if (userReaction == null || userReaction.length() == 0) {
            noReaction = true;
        }
        // The icons are reset to unselected on each bind because a recycled row may still show
        // another message's selected icon; the listeners capture this position and holder.
        if (noReaction) {
            viewHolder.likeIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.likeicon));
            viewHolder.dislikeIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.dislikeicon));
            viewHolder.userChatReaction.setVisibility(View.VISIBLE);
            viewHolder.likeIcon.setOnClickListener(new LikeClickListener(this, data, position, viewHolder));
            viewHolder.dislikeIcon.setOnClickListener(new DislikeClickListener(this, data, position, viewHolder));
        } else {
            viewHolder.userChatReaction.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, because RecyclerView attaches the row itself.
        View view = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.chat_support_item, parent, false, "layoutInflater.inflate(R…port_item, parent, false)");
        return new SupportChatViewHolder(view);
    }

    @Override
    public Koin getKoin() {
        // Returns Koin's global container.
        return KoinJavaComponent.getKoin();
    }
}
