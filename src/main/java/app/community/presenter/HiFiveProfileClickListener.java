/*
 * Opens the community profile of the user who gave a high-five. It first adds that user and the
 * current viewer to a caller-supplied event map, logs a profile-view event, then starts the
 * profile screen with the high-fiver's name, username and image.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.HiFive;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

public final class HiFiveProfileClickListener implements View.OnClickListener {
  /**
   * This is the caller's map, not a copy. Each click writes into it with put, so repeated clicks
   * overwrite the same three keys and any entries the caller added stay in it.
   */
  public final HashMap eventProperties;

  public final HiFive hiFive;

  public final CommunityMultiplePollActivity pollActivity;

  @Override
  public final void onClick(View view) {
    eventProperties.put("user_id", hiFive.getUsername());
    UserResponse user = pollActivity.getPrefsUtil().getUserResponse();
    // This is the current user's own image from preferences, not the high-fiver's; it is null when
    // no user is stored.
    eventProperties.put("viewer_img", user != null ? user.getProfileImage() : null);
    eventProperties.put("expert", Boolean.FALSE);
    DeeplinkNudgeManager.INSTANCE.trackEvent(pollActivity, "COMMUNITY_PROFILE_VIEWED", eventProperties);
    Intent intent = new Intent(pollActivity, CommunityProfileActivity.class);
    intent.putExtra("viewer_name", hiFive.getName());
    // The high-fiver's username travels under the viewer_mobile key, which the profile screen
    // reads as the profile to show.
    intent.putExtra("viewer_mobile", hiFive.getUsername());
    intent.putExtra("viewer_image", hiFive.getProfile_image());
    pollActivity.startActivity(intent);
  }

  public HiFiveProfileClickListener(HashMap eventProperties, HiFive hiFive, CommunityMultiplePollActivity pollActivity) {
    this.eventProperties = eventProperties;
    this.hiFive = hiFive;
    this.pollActivity = pollActivity;
  }
}
