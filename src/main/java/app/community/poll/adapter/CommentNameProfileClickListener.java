/*
 * Opens the community profile of a comment's author when their name is tapped. It first tracks
 * COMMUNITY_PROFILE_VIEWED with the author's mobile, post id, comment id, a fixed "comment"
 * activity label, expert=false and the viewer's own profile image, then starts
 * CommunityProfileActivity with the author's name, mobile and image as extras.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.CommentPost;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CommentNameProfileClickListener implements View.OnClickListener {
    public final CommentPost commentPost;
    public final CommentAdapter commentAdapter;

    public CommentNameProfileClickListener(CommentPost commentPost, CommentAdapter commentAdapter) {
        this.commentPost = commentPost;
        this.commentAdapter = commentAdapter;
    }

    @Override
    public final void onClick(View view) {
        CommentPost commentPost = this.commentPost;
        CommentAdapter commentAdapter = this.commentAdapter;
        HashMap hashMap = new HashMap();
        hashMap.put("user_id", commentPost.getMobile());
        hashMap.put("post_id", commentPost.getPost());
        hashMap.put("comment_id", commentPost.getId());
        hashMap.put("activity", "comment");
        hashMap.put("expert", Boolean.FALSE);
        UserResponse userResponse = commentAdapter.getUserViewModel().getUserResponse();
        // viewer_img is the current user's cached image and is null when no user response is
        // loaded.
        hashMap.put("viewer_img", userResponse != null ? userResponse.getProfileImage() : null);
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        Context context = commentAdapter.context;
        // A null context throws here, so the profile screen is never reached without one.
        Intrinsics.checkNotNull(context);
        deeplinkNudgeManager.trackEvent(context, "COMMUNITY_PROFILE_VIEWED", hashMap);
        Intent intent = new Intent(commentAdapter.context, CommunityProfileActivity.class);
        // The viewer_ extras describe the profile being opened, which is the comment's author.
        intent.putExtra("viewer_name", commentPost.getName());
        intent.putExtra("viewer_mobile", commentPost.getMobile());
        intent.putExtra("viewer_image", commentPost.getProfile_image());
        if (commentAdapter.context != null) {
            commentAdapter.context.startActivity(intent);
        }
    }
}
