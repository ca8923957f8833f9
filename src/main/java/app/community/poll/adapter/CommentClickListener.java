/*
 * Handles a tap on a post's comment control. It passes the post id, as text, to the adapter's
 * callback as a link click, then asks the callback to update the post at the stored position, then
 * logs an analytics event with the adapter's shared extras map.
 */
package app.community.poll.adapter;

import android.view.View;

import com.belmetor.beltalix.data.model.CommunityPost;

import app.analytics.DeeplinkNudgeManager;

public final class CommentClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final CommunityPost communityPost;
    public final int position;

    public CommentClickListener(PostAdapter postAdapter, CommunityPost communityPost, int position) {
        this.adapter = postAdapter;
        this.communityPost = communityPost;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostAdapter postAdapter = this.adapter;
        CommunityPost communityPost = this.communityPost;
        int position = this.position;
        PostAdapter.AdapterCallback adapterCallback = postAdapter.callback;
        // Each callback call is skipped when the adapter has no callback, but the event at the end
        // is still tracked.
        if (adapterCallback != null) {
            adapterCallback.onLinkClicked(String.valueOf(communityPost.getId()));
        }
        PostAdapter.AdapterCallback adapterCallback2 = postAdapter.callback;
        if (adapterCallback2 != null) {
            adapterCallback2.updatePost(position, communityPost);
        }
        DeeplinkNudgeManager.INSTANCE.trackEvent(postAdapter.context, "COMMUNITY_COMMENT_CLICK", postAdapter.extras);
    }
}
