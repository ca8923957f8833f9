/*
 * When the author area of a post is tapped, logs a profile-view event and then opens the profile
 * screen. The event names this screen and carries the viewer's own image. The post's name, user
 * and profile image are handed to the new screen as intent extras.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Reflection;

public final class CommunityPostProfileClickListener implements View.OnClickListener {
    public final CommunityPostActivity activity;
    public final CommunityPost communityPost;

    @Override
    public final void onClick(View view) {
        CommunityPostActivity activity = this.activity;
        CommunityPost communityPost = this.communityPost;
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("activity", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        UserResponse userData = activity.getPrefsUtil().getUserData();
        // getUserData can return null, and then the viewer image is logged as null instead of
        // throwing.
        eventProperties.put("viewer_img", userData != null ? userData.getProfileImage() : null);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "COMMUNITY_PROFILE_VIEWED", eventProperties);
        Intent intent = new Intent(activity, CommunityProfileActivity.class);
        // These keys start with viewer_ but hold the post author's values from communityPost, and
        // the receiving screen must read the same keys.
        intent.putExtra("viewer_name", communityPost.getName());
        intent.putExtra("viewer_mobile", communityPost.getUser());
        intent.putExtra("viewer_image", communityPost.getProfile_image());
        activity.startActivity(intent);
    }

    public CommunityPostProfileClickListener(final CommunityPostActivity communityPostActivity,
                                             final CommunityPost communityPost) {
        this.activity = communityPostActivity;
        this.communityPost = communityPost;
    }
}
