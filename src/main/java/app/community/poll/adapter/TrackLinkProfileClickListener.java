/*
 * Fills the adapter's updateFlags map with details of the clicked post, the adapter's context
 * class and the signed-in viewer, then passes the map to DeeplinkNudgeManager.trackEvent. After
 * that it starts CommunityProfileActivity with the hi-five person's name, username and image as
 * extras. The map and the context live in the adapter; this listener holds only the adapter and
 * the post.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.UserResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Click handler for a post's track link card. It records a COMMUNITY_PROFILE_VIEWED event and
 * then opens CommunityProfileActivity for the post's hi-five person, not its author.
 */
public final class TrackLinkProfileClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final CommunityPost communityPost;

    public TrackLinkProfileClickListener(PostAdapter postAdapter, CommunityPost communityPost) {
        this.adapter = postAdapter;
        this.communityPost = communityPost;
    }

    @Override
    public final void onClick(View view) {
        PostAdapter adapter = this.adapter;
        final CommunityPost communityPost = this.communityPost;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(communityPost, "$communityPost");
        // updateFlags belongs to the adapter and is reused by every click, so each key written
        // here replaces the value from an earlier post.
        Map<String, Object> userFlags = adapter.updateFlags;
        userFlags.put("user_id", communityPost.getUser());
        Map<String, Object> topicFlags = adapter.updateFlags;
        topicFlags.put("topic", communityPost.getTitle());
        adapter.updateFlags.put("post_id", communityPost.getId());
        Map<String, Object> activityFlags = adapter.updateFlags;
        Context context = adapter.context;
        // The "activity" value is the simple class name of the adapter's context; checkNotNull
        // throws when that context is null, so no event is sent then.
        Class<?> clazz = context != null ? (Class<?>) context.getClass() : null;
        Intrinsics.checkNotNull(clazz);
        activityFlags.put("activity", clazz.getSimpleName());
        Map<String, Object> viewerFlags = adapter.updateFlags;
        // viewer_img is the stored user's profile image, or null when the preferences hold no user
        // data.
        UserResponse userData = adapter.getPrefs().getUserData();
        viewerFlags.put("viewer_img", userData != null ? userData.getProfileImage() : null);
        Map<String, Object> expertFlags = adapter.updateFlags;
        expertFlags.put("expert", Boolean.valueOf(false));
        DeeplinkNudgeManager shared = DeeplinkNudgeManager.INSTANCE;
        Context trackingContext = adapter.context;
        Map<String, Object> updateFlags = adapter.updateFlags;
        shared.trackEvent(trackingContext, "COMMUNITY_PROFILE_VIEWED", updateFlags);
        Intent intent = new Intent(adapter.context, CommunityProfileActivity.class);
        intent.putExtra("viewer_name", communityPost.getHifive_name());
        // The username travels under the "viewer_mobile" key.
        intent.putExtra("viewer_mobile", communityPost.getHifive_username());
        intent.putExtra("viewer_image", communityPost.getHifive_profile_image());
        Context startContext = adapter.context;
        if (startContext != null) {
            startContext.startActivity(intent);
        }
    }
}
