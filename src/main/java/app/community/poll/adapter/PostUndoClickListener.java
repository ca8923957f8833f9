/*
 * Undoes a pending send on a quiz post card. It marks the post model with dm_send_undo, puts the
 * card's layouts back to their pre-send arrangement and logs FEED_UNDO_BTN_CLICK with the post id,
 * host activity name, feed variant and skills.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.view.View;

import com.belmetor.beltalix.data.model.CommunityPost;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PostViewHolder;

public final class PostUndoClickListener implements View.OnClickListener {

    public final CommunityPost communityPost;
    public final PostViewHolder holder;
    public final PostAdapter adapter;

    public PostUndoClickListener(CommunityPost communityPost1, PostViewHolder holder1, PostAdapter adapter1) {
        communityPost = communityPost1;
        holder = holder1;
        adapter = adapter1;
    }

    @Override
    public final void onClick(View view) {
        // Only this holder's views change below and the adapter is not notified, so this flag on
        // the model is what carries the undo beyond this view.
        communityPost.setDm_send_undo(true);
        // Switch the post card back to its pre-send state
        holder.quizSendUndoLayout.setVisibility(View.GONE);
        // Of the five layouts, only quizSendLayout1 stays visible; the undo, sent, first-send and
        // bottom layouts are hidden.
        holder.quizSendLayout1.setVisibility(View.VISIBLE);
        holder.quizSendSentLayout.setVisibility(View.GONE);
        holder.quizSendFirstLayout.setVisibility(View.GONE);
        holder.postLayoutBottom.setVisibility(View.GONE);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("post_id", communityPost.getId());
        Context context = adapter.context;
        String simpleName;
        if (context != null) {
            // Uses the runtime class of the adapter's context, so this is the host screen's simple
            // name, or null when there is no context.
            simpleName = context.getClass().getSimpleName();
        } else {
            simpleName = null;
        }
        properties.put("activity", simpleName);
        properties.put("variant", adapter.getPrefs().getFeedVariant());
        properties.put("skill", communityPost.getSkills());
        DeeplinkNudgeManager.INSTANCE.logEvent(adapter.context, "FEED_UNDO_BTN_CLICK", properties);
    }

}
