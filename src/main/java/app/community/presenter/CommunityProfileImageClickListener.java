/*
 * Opens the full-size profile image screen when the profile image on a community profile is
 * tapped. It first logs an analytics event, then copies the viewed profile's mobile and image into
 * the intent. It also decides whether the next screen shows its feed switch by comparing the
 * viewed profile with the user stored in preferences.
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

/**
 * Reads the viewer fields and preferences of the owning activity at click time, so it sees their
 * values at the moment of the tap rather than when the listener was created.
 */
public final class CommunityProfileImageClickListener implements View.OnClickListener {
  public final CommunityProfileActivity profileActivity;

  @Override
  public final void onClick(View view) {
    HashMap<String, Object> eventProperties = new HashMap<>();
    // The event carries an empty property map, so only the event name is recorded.
    DeeplinkNudgeManager.INSTANCE.trackEvent(profileActivity, "COMMUNITY_PROFILE_CLICKED_PROFILE", eventProperties);
    Intent intent = new Intent(profileActivity, CommunityProfileImageActivity.class);
    intent.putExtra("viewer_mobile", profileActivity.viewerMobile);
    intent.putExtra("viewer_image", profileActivity.viewerImage);
    String viewerMobile = profileActivity.viewerMobile;
    // With no stored user, the comparison is against null, so the switch stays a candidate for
    // showing unless viewerMobile is also null.
    UserResponse user = profileActivity.getPrefsUtil().getUserResponse();
    // The feed switch is only shown when viewing someone else's profile
    if (!Intrinsics.areEqual(viewerMobile, user != null ? user.getUsername() : null)) {
      String viewerUserId = profileActivity.userId;
      UserResponse currentUser = profileActivity.getPrefsUtil().getUserResponse();
      if (!Intrinsics.areEqual(viewerUserId, currentUser != null ? currentUser.getUserid() : null)) {
        intent.putExtra("community_feed_switch_visible", true);
      } else {
        intent.putExtra("community_feed_switch_visible", false);
      }
    } else {
      intent.putExtra("community_feed_switch_visible", false);
    }
    // The extras are set on every path before the screen starts, so the feed-switch flag is always
    // present.
    profileActivity.startActivity(intent);
  }

  public CommunityProfileImageClickListener(CommunityProfileActivity profileActivity) {
    this.profileActivity = profileActivity;
  }
}
