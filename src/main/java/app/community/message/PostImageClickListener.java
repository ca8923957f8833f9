/*
 * Shows a community post's image full screen. It logs the post id, then starts FullImageActivity
 * with the post's image, body text and id under the same extra keys the chat media listener uses.
 */
package app.community.message;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.fullImage.FullImageActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class PostImageClickListener implements View.OnClickListener {
    public final CommunityPost post;
    public final CommunityUserMessageActivity activity;

    public PostImageClickListener(CommunityPost post, CommunityUserMessageActivity activity) {
        this.post = post;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("post_id", post.getId());
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "COMMUNITY_IMAGE_CLICK", map);
        Intent intent = new Intent(activity, FullImageActivity.class);
        intent.putExtra("image", post.getImage());
        intent.putExtra("post_text", post.getBody());
        intent.putExtra("id", post.getId());
        activity.startActivity(intent);
    }
}
