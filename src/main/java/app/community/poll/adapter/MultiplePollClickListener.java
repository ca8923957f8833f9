/*
 * Handles a tap on a poll shown in a message thread. When the adapter's post has multiple polls,
 * it opens the multiple-poll screen for that post with the sender and receiver usernames;
 * otherwise the tap does nothing.
 */
package app.community.poll.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

public final class MultiplePollClickListener implements View.OnClickListener {
    /**
     * The post is read from this adapter at click time, so its state at the moment of the tap
     * decides whether anything opens.
     */
    public final PollAnswerAdapter adapter;

    public MultiplePollClickListener(PollAnswerAdapter pollAnswerAdapter) {
        this.adapter = pollAnswerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PollAnswerAdapter this$0 = this.adapter;
        if (this$0.communityPost.getMultiple_polls()) {
            Intent intent = new Intent(this$0.context, CommunityMultiplePollActivity.class);
            intent.putExtra("id", String.valueOf(this$0.communityPost.getPost_id()));
            // An empty user_answer is sent because no option was chosen, unlike the option-tap
            // path, which passes the option text.
            intent.putExtra("user_answer", "");
            intent.putExtra("message_activity", true);
            intent.putExtra("sender_mobile", this$0.communityPost.getSend_quiz_username());
            intent.putExtra("receiver_mobile", this$0.communityPost.getReceive_username());
            this$0.context.startActivity(intent);
        }
    }
}
