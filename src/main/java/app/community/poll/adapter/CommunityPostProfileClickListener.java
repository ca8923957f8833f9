/*
 * Opens a post author's community profile when tapped in the feed. It writes the author, topic,
 * post id, the context's class name, the viewer's image and expert=false into the adapter's shared
 * updateFlags map. It tracks COMMUNITY_PROFILE_VIEWED with that map and then starts
 * CommunityProfileActivity with the author's name, mobile and image. The map is never cleared
 * here, so any other entries already in it are sent along as well.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityPostProfileClickListener implements View.OnClickListener {
    /**
     * Holds the PostAdapter whose context, prefs and updateFlags map are used.
     */
    public final PostAdapter communityFragment;
    public final CommunityPost communityPost;

    public CommunityPostProfileClickListener(PostAdapter communityFragment, CommunityPost communityPost) {
        this.communityFragment = communityFragment;
        this.communityPost = communityPost;
    }

    @Override
    public final void onClick(View view) {
        PostAdapter communityFragment = this.communityFragment;
        CommunityPost communityPost = this.communityPost;
        communityFragment.updateFlags.put("user_id", communityPost.getUser());
        communityFragment.updateFlags.put("topic", communityPost.getTitle());
        ViewHelpersKt.putPostId(communityPost, communityFragment.updateFlags, "post_id");
        Context fragmentContext = communityFragment.context;
        String simpleName = fragmentContext != null ? fragmentContext.getClass().getSimpleName() : null;
        // The activity label is the runtime class of the adapter's context, so each host screen
        // reports its own name; a null context throws here before tracking.
        Intrinsics.checkNotNull(simpleName);
        communityFragment.updateFlags.put("activity", simpleName);
        UserResponse userResponse = communityFragment.getPrefs().getUserResponse();
        // viewer_img is null when no user response is cached.
        communityFragment.updateFlags.put("viewer_img", userResponse != null ? userResponse.getProfileImage() : null);
        communityFragment.updateFlags.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityFragment.context, "COMMUNITY_PROFILE_VIEWED", communityFragment.updateFlags);
        Intent intent = new Intent(communityFragment.context, CommunityProfileActivity.class);
        intent.putExtra("viewer_name", communityPost.getName());
        // The profile is identified by the post's user value, passed as viewer_mobile.
        intent.putExtra("viewer_mobile", communityPost.getUser());
        intent.putExtra("viewer_image", communityPost.getProfile_image());
        Context context = communityFragment.context;
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
