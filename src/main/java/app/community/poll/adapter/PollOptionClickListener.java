/*
 * Handles a tap on one poll answer option, with three outcomes. If the option carries a non-empty
 * link, it logs POLL_LINK_OPTION_CLICKED with post and sender details and opens that link as a
 * deep link, and records no answer. Otherwise the adapter records the answer through recordAnswer.
 * For posts with multiple polls it also opens the multiple-poll screen and passes the chosen
 * option as user_answer.
 */
package app.community.poll.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.MessageHolder;

import kotlin.jvm.internal.Ref;

public final class PollOptionClickListener implements View.OnClickListener {
    /**
     * Its element holds the option text. It is read when the click happens and cast to String on
     * both answer paths.
     */
    public final Ref.ObjectRef option;
    public final PollAnswerAdapter adapter;
    public final String link;
    public final MessageHolder holder;
    public final int position;

    public PollOptionClickListener(String link, PollAnswerAdapter pollAnswerAdapter, Ref.ObjectRef option, MessageHolder messageHolder, int position) {
        this.option = option;
        this.adapter = pollAnswerAdapter;
        this.link = link;
        this.holder = messageHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String link = this.link;
        PollAnswerAdapter this$0 = this.adapter;
        Ref.ObjectRef option = this.option;
        MessageHolder holder = this.holder;
        // A null link and an empty link both fall through to the answer paths.
        if (!(link == null || link.length() == 0)) {
            HashMap hashMap = new HashMap();
            hashMap.put("topic", this$0.communityPost.getTitle());
            hashMap.put("post_id", this$0.communityPost.getPost_id());
            hashMap.put("poll_answer", option.element);
            hashMap.put("sender_name", this$0.communityPost.getSend_name());
            hashMap.put("sender_username", this$0.communityPost.getSend_quiz_username());
            hashMap.put("sender_image", this$0.communityPost.getSend_quiz_profile_image());
            hashMap.put("activity", this$0.context.getClass().getSimpleName());
            // A constant flag that is added to every link-option event.
            hashMap.put("QL_BOT_LEAD", Boolean.TRUE);
            DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
            deeplinkNudgeManager.trackEvent(this$0.context, "POLL_LINK_OPTION_CLICKED", hashMap);
            deeplinkNudgeManager.openDeepLink(this$0.context, link.toString());
        } else if (this$0.communityPost.getMultiple_polls()) {
            Intent intent = new Intent(this$0.context, CommunityMultiplePollActivity.class);
            intent.putExtra("id", String.valueOf(this$0.communityPost.getPost_id()));
            intent.putExtra("user_answer", (String) option.element);
            intent.putExtra("message_activity", true);
            intent.putExtra("sender_mobile", this$0.communityPost.getSend_quiz_username());
            intent.putExtra("receiver_mobile", this$0.communityPost.getReceive_username());
            // Records the answer with the same holder and option before the next screen is
            // started.
            this$0.recordAnswer(holder, (String) option.element);
            this$0.context.startActivity(intent);
        } else {
            // Single-poll posts only record the answer and stay on the current screen.
            this$0.recordAnswer(holder, (String) option.element);
        }
    }
}
