/*
 * Handles a tap on the third user in the company popup. It tags the caller's event map and tracks
 * a popup click, tracks a profile view built from the signed-in user's stored data, then opens the
 * profile screen for the user at index 2.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.CompanyUsers;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

/** Click listener for company popup profile at index 2 */
public final class ThirdCompanyProfileClickListener implements View.OnClickListener {

  private final HashMap eventProperties;
  private final CommunityPostActivity activity;
  private final ArrayList users;

  public ThirdCompanyProfileClickListener(
      HashMap eventProperties,
      CommunityPostActivity activity,
      ArrayList users
  ) {
      this.eventProperties = eventProperties;
      this.activity = activity;
      this.users = users;
  }

  @Override
  public void onClick(View v) {
      HashMap 지원Properties = eventProperties;
      CommunityPostActivity postActivity = activity;
      ArrayList data = users;

      // Track event for index 2 click
      지원Properties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
      // The tracked position is 3, while the list element read below is at index 2. The caller's
      // map is changed in place, so these entries remain in it.
      지원Properties.put("POSTION", 3);

      DeeplinkNudgeManager trackerManager = DeeplinkNudgeManager.INSTANCE;
      trackerManager.trackEvent(postActivity, "FEED_FILL_COMPANY_POPUP_PROFILE_CLICK", 지원Properties);

      // Track view profile for this user
      HashMap profile_event = new HashMap();

      UserResponse userResponse = postActivity.getPrefsUtil().getUserData();
      // user_id and viewer_img come from the signed-in user's prefs; each is null when no user
      // data is stored.
      profile_event.put("user_id", userResponse != null ? userResponse.getUserid() : null);

      profile_event.put("activity", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());

      UserResponse viewerResponse = postActivity.getPrefsUtil().getUserData();
      profile_event.put("viewer_img", viewerResponse != null ? viewerResponse.getProfileImage() : null);

      profile_event.put("expert", Boolean.FALSE);

      trackerManager.trackEvent(postActivity, "COMMUNITY_PROFILE_VIEWED", profile_event);

      // Open profile intent
      Intent profileIntent = new Intent(postActivity, CommunityProfileActivity.class);
      // users must hold at least three CompanyUsers. Fewer throws IndexOutOfBoundsException and
      // another element type throws ClassCastException, in both cases after both events have
      // already been sent.
      profileIntent.putExtra("viewer_name", ((CompanyUsers) data.get(2)).getName());
      profileIntent.putExtra("viewer_mobile", ((CompanyUsers) data.get(2)).getUsername());
      profileIntent.putExtra("viewer_image", ((CompanyUsers) data.get(2)).getProfile_image());
      postActivity.startActivity(profileIntent);
  }
}
