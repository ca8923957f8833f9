/*
 * Handles a tap on one answer card of a poll. On the first answer only, it may award and show a
 * score, record the post for the receiver, vibrate, toggle the follow-up post area, start a reply
 * countdown, store the chosen value and redraw the list. Every card shares the adapter's
 * conversation. Once one card writes user_answer, the empty-answer checks make every later tap on
 * any card do nothing.
 */
package app.community.sentquiz;

import android.view.View;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;

import app.chat.viewholder.PollOptionViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.HashMap;

public final class PollOptionClickListener implements View.OnClickListener {
    /**
     * The element holds the tapped option's value; it is cast to String when the score is awarded
     * and when the answer is stored.
     */
    public final ObjectRef option;
    public final PollOptionsAdapter adapter;
    public final PollOptionViewHolder holder;

    public PollOptionClickListener(ObjectRef option, PollOptionsAdapter adapter, PollOptionViewHolder holder) {
        this.option = option;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ObjectRef option = this.option;
        PollOptionsAdapter adapter = this.adapter;
        PollOptionViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(option, "$option");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> hashMap2 = new HashMap<>();
        // The score is awarded and shown only when the tapped value matches the poll answer and
        // the poll is not answered yet, as the other cards keep this listener.
        String answered = adapter.userMessageConversation.getUser_answer();
        if (Intrinsics.areEqual(option.element, adapter.userMessageConversation.getPoll_answer())
                && (answered == null || answered.length() == 0)) {
            int awardPollScore = adapter.activity.awardPollScore(adapter.userMessageConversation, (String) option.element);
            adapter.activity.showScore(awardPollScore);
        }
        String user_answer = adapter.userMessageConversation.getUser_answer();
        if (user_answer == null || user_answer.length() == 0) {
            // For post id 17 the post is not saved, and further down the more-post area and
            // swap_text_layout are hidden. Any other id, say 5, is saved for the receiver and
            // shows the more-post area instead.
            if (adapter.userMessageConversation.getPost_id() != 17) {
                String receive_username = adapter.userMessageConversation.getReceive_username();
                adapter.userMessageConversation.getPost_id();
                adapter.activity.saveUserPostId(receive_username, adapter.userMessageConversation);
            }
            adapter.activity.vibrate(300L);
            if (adapter.userMessageConversation.getPost_id() == 17) {
                adapter.activity.setMorePostVisible(false);
                ((RelativeLayout) adapter.activity.findViewById(R.id.swap_text_layout)).setVisibility(View.GONE);
            } else {
                adapter.activity.setMorePostVisible(true);
            }
            new ReplyCountdownTimer(adapter).start();
            // Only the tapped card loses its handler here; the other cards rely on the user_answer
            // check to ignore taps.
            holder.questionOptionCard.setOnClickListener(NoOpClickListener.INSTANCE);
            // The answer is stored only after the score check above, which reads user_answer;
            // storing it first would make that check fail.
            adapter.userMessageConversation.setUser_answer((String) option.element);
            PollOptionsAdapter adapter2 = adapter;
            adapter2.userMessageConversation.setUser_answer((String) option.element);
            // Rebinding every row lets all cards show the answer that was just stored.
            adapter2.notifyDataSetChanged();
        }
    }
}
