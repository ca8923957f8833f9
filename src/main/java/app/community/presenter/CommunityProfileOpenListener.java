/*
 * Opens the profile screen of a post's author from CommunityPostActivity. A click logs
 * COMMUNITY_PROFILE_VIEWED with the activity's class name and the signed-in user's profile image.
 * It then starts CommunityProfileActivity with the author's details, taken from the bound
 * CommunityPost.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CommunityProfileOpenListener implements View.OnClickListener {
    public final CommunityPostActivity activity;
    public final CommunityPost communityPost;

    public CommunityProfileOpenListener(CommunityPostActivity communityPostActivity, CommunityPost communityPost) {
        this.activity = communityPostActivity;
        this.communityPost = communityPost;
    }

    @Override
    public final void onClick(View view) {
        CommunityPostActivity communityPostActivity = this.activity;
        CommunityPost communityPost2 = this.communityPost;
        Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
        Intrinsics.checkNotNullParameter(communityPost2, "$communityPost");
        HashMap hashMap = new HashMap();
        hashMap.put("activity", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        UserResponse user = communityPostActivity.getPrefsUtil().getUserResponse();
        // With no stored user, viewer_img is stored with a null value rather than being left out.
        hashMap.put("viewer_img", user != null ? user.getProfileImage() : null);
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "COMMUNITY_PROFILE_VIEWED", hashMap);
        Intent intent = new Intent(communityPostActivity, CommunityProfileActivity.class);
        // The extras use viewer_ keys but carry the post author's name, user value and image; any
        // reader of the intent must use these exact keys.
        intent.putExtra("viewer_name", communityPost2.getName());
        intent.putExtra("viewer_mobile", communityPost2.getUser());
        intent.putExtra("viewer_image", communityPost2.getProfile_image());
        communityPostActivity.startActivity(intent);
    }
}
