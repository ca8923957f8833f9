/*
 * Click handler for a post's image: logs an image-click analytics event carrying the post id and
 * video link, then opens FullImageActivity from the adapter's context with the post's image, body
 * text and id as extras.
 */
package app.community.poll.adapter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.fullImage.FullImageActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {
    public final CommunityPost CommunityQuizListActivitycallback;
    public final PostAdapter adapter;

    public ImageClickListener(CommunityPost communityPost, PostAdapter adapter) {
        this.CommunityQuizListActivitycallback = communityPost;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        CommunityPost CommunityQuizListActivitycallback = this.CommunityQuizListActivitycallback;
        PostAdapter adapter = this.adapter;
        // Both checks fail fast with an exception if the post or the adapter is null.
        Intrinsics.checkNotNullParameter(CommunityQuizListActivitycallback, "$communityPost");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The analytics event is logged before the activity is started.
        HashMap<String, Object> ipParams = new HashMap<>();
        ipParams.put("post_id", CommunityQuizListActivitycallback.getId());
        ipParams.put("video_link", CommunityQuizListActivitycallback.getVideo_link());
        DeeplinkNudgeManager.INSTANCE.logEvent(adapter.context, "COMMUNITY_IMAGE_CLICK", ipParams);
        // The extras keys image, post_text and id are what the full-image screen receives.
        Intent intent = new Intent(adapter.context, FullImageActivity.class);
        intent.putExtra("image", CommunityQuizListActivitycallback.getImage());
        intent.putExtra("post_text", CommunityQuizListActivitycallback.getBody());
        intent.putExtra("id", CommunityQuizListActivitycallback.getId());
        adapter.context.startActivity(intent);
    }
}
