/*
 * Handles the send button on a feed quiz post. It marks the post as sent, switches the holder to
 * the sent layout and asks the adapter to send a direct message. Under narrow conditions it also
 * sends a hi-five, and it then logs an analytics event. The post, holder, adapter and row position
 * are all captured when the listener is created.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.view.View;

import com.belmetor.beltalix.data.model.CommunityPost;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PostViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SendButtonClickListener implements View.OnClickListener {
    public final CommunityPost communityPost;
    public final PostAdapter adapter;
    public final PostViewHolder holder;
    public final int position;

    public SendButtonClickListener(CommunityPost communityPost, PostViewHolder postViewHolder, PostAdapter postAdapter, int position) {
        this.communityPost = communityPost;
        this.holder = postViewHolder;
        this.adapter = postAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommunityPost communityPost = this.communityPost;
        PostViewHolder postViewHolder = this.holder;
        PostAdapter postAdapter = this.adapter;
        int position = this.position;
        // Sets the post's sent flag and clears its undo flag before any views change.
        communityPost.setDm_send(true);
        communityPost.setDm_send_undo(false);
        // Hides the three send layouts and the bottom bar, then shows only the sent layout.
        postViewHolder.quizSendSentLayout.setVisibility(View.GONE);
        postViewHolder.quizSendLayout1.setVisibility(View.GONE);
        postViewHolder.quizSendFirstLayout.setVisibility(View.GONE);
        postViewHolder.quizSendSentLayout.setVisibility(View.VISIBLE);
        postViewHolder.postLayoutBottom.setVisibility(View.GONE);
        postAdapter.sendDirectMessage(communityPost);
        // A hi-five goes out only when all of these hold: the answer is not "Not Applicable", the
        // difficulty is "Difficult", the user's answer equals the poll answer, the profile answer
        // is null or empty, and the stored variant is "undo_quiz". For example, a Difficult post
        // answered correctly under any other variant sends none.
        if (!Intrinsics.areEqual(communityPost.getPoll_answer(), "Not Applicable") && Intrinsics.areEqual(communityPost.getDifficulty(), "Difficult") && Intrinsics.areEqual(communityPost.getPoll_answer(), communityPost.getUser_answer()) && (communityPost.getProfile_user_answer() == null || communityPost.getProfile_user_answer().length() == 0) && Intrinsics.areEqual(postAdapter.getPrefs().getFeedDmSendQuizVariant(), "undo_quiz")) {
            postAdapter.sendHiFive(communityPost.getId(), String.valueOf(communityPost.getUser_answer()), position);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("post_id", communityPost.getId());
        Context context = postAdapter.context;
        Class<? extends Context> contextClass;
        // The activity field holds the context's simple class name, or null when the adapter has
        // no context.
        hashMap.put("activity", (context == null || (contextClass = context.getClass()) == null) ? null : contextClass.getSimpleName());
        hashMap.put("variant", postAdapter.getPrefs().getFeedDmSendQuizVariant());
        hashMap.put("skill", communityPost.getSkills());
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        deeplinkNudgeManager.trackEvent(postAdapter.context, "FEED_SEND_BTN_CLICK", hashMap);
    }
}
