/*
 * Opens the signed-in user's own profile screen. It tracks a profile-view event with the
 * activity's simple class name and stored profile image, then starts the profile activity with the
 * stored name, username and image as extras.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import app.view.helpers.ViewHelpersKt;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class ViewProfileListener implements View.OnClickListener {

  private final CommunityPostActivity activity;

  public ViewProfileListener(CommunityPostActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      CommunityPostActivity postActivity = activity;
      HashMap profile_event = ViewHelpersKt.newEmptyMap(activity, "this$0");

      profile_event.put("activity", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());

      UserResponse viewerResponse = postActivity.getPrefsUtil().getUserData();
      profile_event.put("viewer_img", viewerResponse != null ? viewerResponse.getProfileImage() : null);

      // The event is sent before the profile activity is started.
      DeeplinkNudgeManager.INSTANCE.trackEvent(postActivity, "COMMUNITY_PROFILE_VIEWED", profile_event);

      Intent profileIntent = new Intent(postActivity, CommunityProfileActivity.class);

      // Stored user data is fetched again for each extra and each is null-guarded on its own, so
      // with no stored user every extra is null and the profile still opens.
      UserResponse nameResponse = postActivity.getPrefsUtil().getUserData();
      profileIntent.putExtra("viewer_name", nameResponse != null ? nameResponse.getName() : null);

      UserResponse mobileResponse = postActivity.getPrefsUtil().getUserData();
      profileIntent.putExtra("viewer_mobile", mobileResponse != null ? mobileResponse.getUsername() : null);

      UserResponse imageResponse = postActivity.getPrefsUtil().getUserData();
      profileIntent.putExtra("viewer_image", imageResponse != null ? imageResponse.getProfileImage() : null);

      postActivity.startActivity(profileIntent);
  }
}
