/*
 * Opens the community profile screen from the poll activity. It fills the caller's event map with
 * data on the signed-in user, logs a profile-view event, then starts CommunityProfileActivity with
 * the viewer's name, username and image as extras. The stored user is re-read from prefs for each
 * value, and when no user is stored every value and extra is null.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

public final class CommunityProfileClickListener implements View.OnClickListener {
   /**
    * Map shared with the caller. Each click writes into it, so its keys stay and are overwritten
    * on later clicks.
    */
   public final HashMap $eventProperties;
   public final CommunityMultiplePollActivity $activity;

   @Override
   public final void onClick(View view) {
      HashMap eventProperties = this.$eventProperties;
      CommunityMultiplePollActivity activity = this.$activity;
      UserResponse user = activity.getPrefsUtil().getUserResponse();
      eventProperties.put("user_id", user != null ? user.getUsername() : null);
      UserResponse viewer = activity.getPrefsUtil().getUserResponse();
      eventProperties.put("viewer_img", viewer != null ? viewer.getProfileImage() : null);
      // Always false from this entry point.
      eventProperties.put("expert", Boolean.FALSE);
      DeeplinkNudgeManager.INSTANCE.logEvent(activity, "COMMUNITY_PROFILE_VIEWED", eventProperties);
      Intent intent = new Intent(activity, CommunityProfileActivity.class);
      UserResponse nameSource = activity.getPrefsUtil().getUserResponse();
      intent.putExtra("viewer_name", nameSource != null ? nameSource.getName() : null);
      UserResponse mobileSource = activity.getPrefsUtil().getUserResponse();
      // viewer_mobile carries the username, the same value logged as user_id.
      intent.putExtra("viewer_mobile", mobileSource != null ? mobileSource.getUsername() : null);
      UserResponse imageSource = activity.getPrefsUtil().getUserResponse();
      intent.putExtra("viewer_image", imageSource != null ? imageSource.getProfileImage() : null);
      activity.startActivity(intent);
   }

   public CommunityProfileClickListener(HashMap eventProperties, CommunityMultiplePollActivity activity) {
      this.$eventProperties = eventProperties;
      this.$activity = activity;
   }
}
