/*
 * Sends a tap on a post's sticker to the job screen with fixed interview extras. It logs the
 * post's title and id first. A null adapter context is tolerated: the activity name is logged as
 * null and no screen starts.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.job.JobActivity;

import java.util.HashMap;

public final class StickerClickListener implements View.OnClickListener {
    public final PostAdapter fragment;
    public final CommunityPost communityPost;

    public StickerClickListener(PostAdapter communityFragment, CommunityPost communityPost) {
        this.fragment = communityFragment;
        this.communityPost = communityPost;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.context, JobActivity.class);
        // The tag, image, empty name and audioRecommended false are fixed. None of them depend on
        // the tapped post.
        intent.putExtra("tag", "ginterview");
        intent.putExtra("image", "https://assets.example/1649771034314Group1256(5).png");
        intent.putExtra("name", "");
        intent.putExtra("audioRecommended", false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("topic", communityPost.getTitle());
        map.put("post_id", communityPost.getId());
        Context context = fragment.context;
        String simpleName;
        // The runtime class name of the context is logged, so the value depends on what hosts the
        // adapter.
        if (context != null) {
            simpleName = context.getClass().getSimpleName();
        } else {
            simpleName = null;
        }
        map.put("activity", simpleName);
        DeeplinkNudgeManager.INSTANCE.logEvent(fragment.context, "STICKER_CLICKED_ON_COMMUNITY", map);
        Context startContext = fragment.context;
        if (startContext != null) {
            startContext.startActivity(intent);
        }
    }
}
