/*
 * Handles a tap on a post's reaction control. It picks a reaction from how the receiver's answer
 * and the current user's answer compare with the poll's answer, writes it into the post, shows it
 * in the holder and reports it through the adapter's callback and analytics. Posts whose poll
 * answer is "Not Applicable" instead get a fixed reaction chosen by post id, and that path also
 * marks the receiver answer "Done". Whichever branch runs, a FEEDBACK_SEND event is tracked at the
 * end, with sender details from preferences and receiver details from the post.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PostViewHolder;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReactionClickListener implements View.OnClickListener {
    /**
     * Source of the callback, context and preferences; the callback may be null, and each call
     * through it here is guarded.
     */
    public final PostAdapter host;

    public final CommunityPost post;

    /**
     * Views are updated in place on this holder; no adapter notification follows.
     */
    public final PostViewHolder holder;

    @Override
    public final void onClick(View view) {
        PostAdapter host = this.host;
        CommunityPost post = this.post;
        PostViewHolder holder = this.holder;
        PostAdapter this$0 = host;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(post, "$communityPost");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        PostAdapter.AdapterCallback communityCallback = this$0.callback;
        // Every tap first sets the host's timer to 20, whichever branch follows.
        if (communityCallback != null) communityCallback.updateTimer(20L);
        if (!Intrinsics.areEqual(post.getPoll_answer(), "Not Applicable")) {
            // Reaction depends on whether the receiver's and the user's answers match the poll answer
            if (Intrinsics.areEqual(post.getReceiver_answer(), post.getPoll_answer()) && Intrinsics.areEqual(post.getUser_answer(), post.getPoll_answer())) {
                // The log call is skipped when the post has no message id, but the reaction is
                // still shown and tracked.
                String message_id = post.getMessage_id();
                if (message_id != null) {
                    PostAdapter.AdapterCallback communityCallback1 = this$0.callback;
                    if (communityCallback1 != null) communityCallback1.logEvent(message_id, "no", "yes");
                }
                post.setReaction_text("Shake Hands");
                // Shows the single-reaction layout and hides both unread layouts; every branch
                // that sets a reaction uses the same three visibility steps.
                holder.reactionUnreadLayout.setVisibility(View.VISIBLE);
                holder.unreadReactionLayout.setVisibility(View.GONE);
                holder.unreadReactionLayout1.setVisibility(View.GONE);
                TextView reactionText12 = holder.reactionText1;
                String name = post.getName();
                // The name part is the text before the first space, so "First Last" gives "First",
                // and a null name passes null. The label, name, text view and drawable go through
                // the view helpers, ending in a request loaded into reactionEmoji1; each branch
                // below repeats this with its own label and drawable.
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.appendAndBuildRequest(ViewHelpersKt.newBuilderWithString("Shake Hands "), name != null ? (String) StringsKt.split(name, new String[]{" "}, false, 0).get(0) : null, reactionText12, R.drawable.handshake2, R.drawable.handshake2), holder.reactedEmoji, null, R.drawable.handshake2, R.drawable.handshake2).into(holder.reactionEmoji1, null);
            } else if (Intrinsics.areEqual(post.getReceiver_answer(), post.getPoll_answer()) && !Intrinsics.areEqual(post.getUser_answer(), post.getPoll_answer())) {
                String message_id2 = post.getMessage_id();
                if (message_id2 != null) {
                    PostAdapter.AdapterCallback communityCallback2 = this$0.callback;
                    if (communityCallback2 != null) communityCallback2.logEvent(message_id2, "no", "yes");
                }
                post.setReaction_text("Oh yes!");
                holder.reactionUnreadLayout.setVisibility(View.VISIBLE);
                holder.unreadReactionLayout.setVisibility(View.GONE);
                holder.unreadReactionLayout1.setVisibility(View.GONE);
                TextView reactionText13 = holder.reactionText1;
                String name = post.getName();
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.appendAndBuildRequest(ViewHelpersKt.newBuilderWithString("Oh yes! "), name != null ? (String) StringsKt.split(name, new String[]{" "}, false, 0).get(0) : null, reactionText13, R.drawable.power, R.drawable.power), holder.reactedEmoji, null, R.drawable.power, R.drawable.power).into(holder.reactionEmoji1, null);
            } else if (!Intrinsics.areEqual(post.getReceiver_answer(), post.getPoll_answer()) && Intrinsics.areEqual(post.getUser_answer(), post.getPoll_answer())) {
                String message_id3 = post.getMessage_id();
                if (message_id3 != null) {
                    PostAdapter.AdapterCallback communityCallback3 = this$0.callback;
                    if (communityCallback3 != null) communityCallback3.logEvent(message_id3, "no", "yes");
                }
                post.setReaction_text("Show Respect");
                holder.reactionUnreadLayout.setVisibility(View.VISIBLE);
                holder.unreadReactionLayout.setVisibility(View.GONE);
                holder.unreadReactionLayout1.setVisibility(View.GONE);
                TextView reactionText14 = holder.reactionText1;
                String name = post.getName();
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.appendAndBuildRequest(ViewHelpersKt.newBuilderWithString("Show Respect "), name != null ? (String) StringsKt.split(name, new String[]{" "}, false, 0).get(0) : null, reactionText14, R.drawable.respect1, R.drawable.respect1), holder.reactedEmoji, null, R.drawable.respect1, R.drawable.respect1).into(holder.reactionEmoji1, null);
            } else if (!Intrinsics.areEqual(post.getReceiver_answer(), post.getPoll_answer()) && !Intrinsics.areEqual(post.getUser_answer(), post.getPoll_answer()) && Intrinsics.areEqual(post.getReceiver_answer(), post.getUser_answer())) {
                String message_id4 = post.getMessage_id();
                if (message_id4 != null) {
                    PostAdapter.AdapterCallback communityCallback4 = this$0.callback;
                    if (communityCallback4 != null) communityCallback4.logEvent(message_id4, "no", "yes");
                }
                post.setReaction_text("Haww");
                holder.reactionUnreadLayout.setVisibility(View.VISIBLE);
                holder.unreadReactionLayout.setVisibility(View.GONE);
                holder.unreadReactionLayout1.setVisibility(View.GONE);
                TextView reactionText15 = holder.reactionText1;
                String name = post.getName();
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.appendAndBuildRequest(ViewHelpersKt.newBuilderWithString("Haww "), name != null ? (String) StringsKt.split(name, new String[]{" "}, false, 0).get(0) : null, reactionText15, R.drawable.wow, R.drawable.wow), holder.reactedEmoji, null, R.drawable.wow, R.drawable.wow).into(holder.reactionEmoji1, null);
            } else if (!Intrinsics.areEqual(post.getReceiver_answer(), post.getPoll_answer()) && !Intrinsics.areEqual(post.getUser_answer(), post.getPoll_answer())) {
                String message_id5 = post.getMessage_id();
                if (message_id5 != null) {
                    PostAdapter.AdapterCallback communityCallback5 = this$0.callback;
                    if (communityCallback5 != null) communityCallback5.logEvent(message_id5, "no", "yes");
                }
                post.setReaction_text("Cry");
                holder.reactionUnreadLayout.setVisibility(View.VISIBLE);
                holder.unreadReactionLayout.setVisibility(View.GONE);
                holder.unreadReactionLayout1.setVisibility(View.GONE);
                TextView reactionText16 = holder.reactionText1;
                String name = post.getName();
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.appendAndBuildRequest(ViewHelpersKt.newBuilderWithString("Cry "), name != null ? (String) StringsKt.split(name, new String[]{" "}, false, 0).get(0) : null, reactionText16, R.drawable.cry1, R.drawable.cry1), holder.reactedEmoji, null, R.drawable.cry1, R.drawable.cry1).into(holder.reactionEmoji1, null);
            } else {
                // An empty reaction text here is what the FEEDBACK_SEND event below reports.
                post.setReaction_text("");
                holder.reactionUnreadLayout.setVisibility(View.GONE);
                holder.unreadReactionLayout.setVisibility(View.GONE);
                holder.unreadReactionLayout1.setVisibility(View.VISIBLE);
            }
        } else if (post.getId() == 18 || post.getId() == 19 || post.getId() == 20) {
            // The receiver answer is set to "Done" on the post before onOptionSelected passes the
            // same value to the callback.
            post.setReceiver_answer("Done");
            PostAdapter.AdapterCallback communityCallback6 = this$0.callback;
            if (communityCallback6 != null) communityCallback6.onOptionSelected(post, "Done");
            post.setReaction_text("Like");
            String message_id6 = post.getMessage_id();
            if (message_id6 != null) {
                PostAdapter.AdapterCallback communityCallback7 = this$0.callback;
                if (communityCallback7 != null) communityCallback7.logEvent(message_id6, "no", "yes");
            }
            holder.reactionUnreadLayout.setVisibility(View.VISIBLE);
            holder.unreadReactionLayout.setVisibility(View.GONE);
            holder.unreadReactionLayout1.setVisibility(View.GONE);
            TextView reactionText17 = holder.reactionText1;
            String name = post.getName();
            ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.appendAndBuildRequest(ViewHelpersKt.newBuilderWithString("Like "), name != null ? (String) StringsKt.split(name, new String[]{" "}, false, 0).get(0) : null, reactionText17, R.drawable.circular_heart, R.drawable.circular_heart), holder.reactedEmoji, null, R.drawable.circular_heart, R.drawable.circular_heart).into(holder.reactionEmoji1, null);
        } else if (post.getId() == 21) {
            post.setReceiver_answer("Done");
            PostAdapter.AdapterCallback communityCallback8 = this$0.callback;
            if (communityCallback8 != null) communityCallback8.onOptionSelected(post, "Done");
            post.setReaction_text("Thank You");
            String message_id7 = post.getMessage_id();
            if (message_id7 != null) {
                PostAdapter.AdapterCallback communityCallback9 = this$0.callback;
                if (communityCallback9 != null) communityCallback9.logEvent(message_id7, "no", "yes");
            }
            holder.reactionUnreadLayout.setVisibility(View.VISIBLE);
            holder.unreadReactionLayout.setVisibility(View.GONE);
            holder.unreadReactionLayout1.setVisibility(View.GONE);
            TextView reactionText18 = holder.reactionText1;
            String name = post.getName();
            ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.appendAndBuildRequest(ViewHelpersKt.newBuilderWithString("Thank You "), name != null ? (String) StringsKt.split(name, new String[]{" "}, false, 0).get(0) : null, reactionText18, R.drawable.handshake_prey, R.drawable.handshake_prey), holder.reactedEmoji, null, R.drawable.handshake_prey, R.drawable.handshake_prey).into(holder.reactionEmoji1, null);
        } else {
            // With no reaction, the alternative unread layout is shown and the tracked reaction is
            // the empty string.
            post.setReaction_text("");
            holder.reactionUnreadLayout.setVisibility(View.GONE);
            holder.unreadReactionLayout.setVisibility(View.GONE);
            holder.unreadReactionLayout1.setVisibility(View.VISIBLE);
        }
        // Built after the branches so it carries the reaction text just set. The current user's
        // data is read from preferences for each sender field, and each field is null if no user
        // data is stored.
        HashMap hashMap = new HashMap();
        Context context = this$0.context;
        Class contextClass;
        // The activity value is the simple class name of the adapter's context, or null when there
        // is no context.
        hashMap.put("activity", (context == null || (contextClass = context.getClass()) == null) ? null : contextClass.getSimpleName());
        UserResponse userData = this$0.getPrefs().getUserData();
        hashMap.put("sender_name", userData != null ? userData.getName() : null);
        UserResponse userData2 = this$0.getPrefs().getUserData();
        hashMap.put("sender_username", userData2 != null ? userData2.getUsername() : null);
        UserResponse userData3 = this$0.getPrefs().getUserData();
        hashMap.put("sender_image", userData3 != null ? userData3.getProfileImage() : null);
        hashMap.put("receiver_name", post.getName());
        hashMap.put("receiver_image", post.getProfile_image());
        hashMap.put("receiver_username", post.getUser());
        hashMap.put("post_id", Integer.valueOf(post.getId()));
        hashMap.put("reaction", post.getReaction_text());
        DeeplinkNudgeManager.INSTANCE.trackEvent(this$0.context, "FEEDBACK_SEND", hashMap);
    }

    /**
     * Captures the adapter, post and holder that were current when the listener was created.
     */
    public ReactionClickListener(PostAdapter host, CommunityPost post, PostViewHolder holder) {
        this.host = host;
        this.post = post;
        this.holder = holder;
    }
}
