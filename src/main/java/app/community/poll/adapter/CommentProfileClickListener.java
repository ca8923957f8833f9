/*
 * Logs a COMMUNITY_PROFILE_VIEWED analytics event for a click on one comment, then opens
 * CommunityProfileActivity for the comment's author. The comment and the owning CommentAdapter are
 * captured at construction. The adapter supplies the context for both steps and, through its user
 * view model, the viewing user's profile image.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.CommentPost;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Intrinsics;

public final class CommentProfileClickListener implements View.OnClickListener {
    public final CommentPost comment;

    public final CommentAdapter adapter;

    public CommentProfileClickListener(CommentPost commentPost, CommentAdapter adapter) {
        this.comment = commentPost;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        CommentPost commentPost = this.comment;
        CommentAdapter this$0 = this.adapter;
        // Both captured values must be non-null; a null one throws here, before anything is logged
        // or opened.
        Intrinsics.checkNotNullParameter(commentPost, "$commentPost");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HashMap map = new HashMap();
        map.put("user_id", commentPost.getMobile());
        map.put("post_id", commentPost.getPost());
        map.put("comment_id", commentPost.getId());
        map.put("activity", "comment");
        map.put("expert", false);
        UserResponse userData = this$0.getUserViewModel().getUserData();
        // With no stored user data the event is still sent, with viewer_img set to null.
        map.put("viewer_img", userData == null ? null : userData.getProfileImage());
        Context trackingContext = this$0.context;
        // Throws when the adapter has no context, so neither the event nor the profile screen
        // happens.
        Intrinsics.checkNotNull(trackingContext);
        DeeplinkNudgeManager.INSTANCE.trackEvent(trackingContext, "COMMUNITY_PROFILE_VIEWED", map);
        Intent intent = new Intent(this$0.context, CommunityProfileActivity.class);
        intent.putExtra("viewer_name", commentPost.getName());
        // The author's mobile acts as the profile key; the same value is sent as user_id in the
        // event.
        intent.putExtra("viewer_mobile", commentPost.getMobile());
        intent.putExtra("viewer_image", commentPost.getProfile_image());
        Context context = this$0.context;
        if (context != null) {
            context.startActivity(intent);
        }

    }
}
