/*
 * Logs a profile click event, then opens CommunityProfileImageActivity for the profile being
 * viewed. It passes along the profile's mobile and image and a flag for the community feed switch.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.communityProfileImageView.CommunityProfileImageActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageClickListener implements View.OnClickListener {
  public final CommunityProfileActivity activity;

  public ProfileImageClickListener(CommunityProfileActivity communityProfileActivity) {
    this.activity = communityProfileActivity;
  }

  @Override
  public final void onClick(View view) {
    CommunityProfileActivity communityProfileActivity = this.activity;
    Intrinsics.checkNotNullParameter(communityProfileActivity, "this$0");
    HashMap<String, Object> hashMap = new HashMap<>();
    DeeplinkNudgeManager.INSTANCE.trackEvent(communityProfileActivity, "COMMUNITY_PROFILE_CLICKED_PROFILE", hashMap);
    Intent intent = new Intent(communityProfileActivity, CommunityProfileImageActivity.class);
    intent.putExtra("viewer_mobile", communityProfileActivity.viewerMobile);
    intent.putExtra("viewer_image", communityProfileActivity.viewerImage);
    String viewerMobile = communityProfileActivity.viewerMobile;
    // With no stored user data the comparison is against null, so a non-null viewerMobile and
    // userId count as another person's profile.
    UserResponse userData = communityProfileActivity.getPrefsUtil().getUserData();
    // The switch is shown only when the viewed profile matches the stored user by neither username
    // nor user ID. A match on either one, such as the same mobile with a different ID, hides it.
    if (!Intrinsics.areEqual(viewerMobile, userData != null ? userData.getUsername() : null)) {
      String userId = communityProfileActivity.userId;
      UserResponse userData2 = communityProfileActivity.getPrefsUtil().getUserData();
      if (!Intrinsics.areEqual(userId, userData2 != null ? userData2.getUserid() : null)) {
        intent.putExtra("community_feed_switch_visible", true);
      } else {
        intent.putExtra("community_feed_switch_visible", false);
      }
    } else {
      intent.putExtra("community_feed_switch_visible", false);
    }
    communityProfileActivity.startActivity(intent);
  }
}
