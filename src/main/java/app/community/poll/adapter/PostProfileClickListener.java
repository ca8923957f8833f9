/*
 * Handles a tap on a post author's profile in the post list. It fills the adapter's updateFlags
 * map with the viewer's username, the post id, the host activity name, the viewer's image and
 * expert=false, then logs COMMUNITY_PROFILE_VIEWED with that map. It then opens the community
 * profile screen, passing the viewer's name, username and image from stored user data.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.Map;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import kotlin.jvm.internal.Intrinsics;

public final class PostProfileClickListener implements View.OnClickListener {

    public final PostAdapter adapter;
    public final CommunityPost communityPost;

    public PostProfileClickListener(PostAdapter postAdapter, CommunityPost communityPost) {
        this.adapter = postAdapter;
        this.communityPost = communityPost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Class<?> cls;
        PostAdapter this$0 = this.adapter;
        CommunityPost communityPost = this.communityPost;
        // updateFlags belongs to the adapter and is changed in place, so the keys written here
        // stay in it for any later use of that map.
        Map<String, Object> map = this$0.updateFlags;
        UserResponse userData = this$0.getPrefs().getUserData();
        // When no user is stored, the key is still written, with a null value.
        map.put("user_id", userData == null ? null : userData.getUsername());
        ViewHelpersKt.putPostId(communityPost, this$0.updateFlags, "post_id");
        Map<String, Object> map2 = this$0.updateFlags;
        Context context = this$0.context;
        String simpleName = (context == null || (cls = context.getClass()) == null) ? null : cls.getSimpleName();
        // This throws when the context or its class name is null, so the event and the launch
        // below run only when a context is present.
        Intrinsics.checkNotNull(simpleName);
        map2.put("activity", simpleName);
        Map<String, Object> map3 = this$0.updateFlags;
        UserResponse userData2 = this$0.getPrefs().getUserData();
        map3.put("viewer_img", userData2 == null ? null : userData2.getProfileImage());
        this$0.updateFlags.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this$0.context, "COMMUNITY_PROFILE_VIEWED", this$0.updateFlags);
        Intent intent = new Intent(this$0.context, CommunityProfileActivity.class);
        UserResponse userData3 = this$0.getPrefs().getUserData();
        // Each viewer extra is read from preferences again and is null when no user data is
        // stored.
        intent.putExtra("viewer_name", userData3 == null ? null : userData3.getName());
        UserResponse userData4 = this$0.getPrefs().getUserData();
        intent.putExtra("viewer_mobile", userData4 == null ? null : userData4.getUsername());
        UserResponse userData5 = this$0.getPrefs().getUserData();
        intent.putExtra("viewer_image", userData5 == null ? null : userData5.getProfileImage());
        if (this$0.context != null) {
            this$0.context.startActivity(intent);
        }
    }
}
