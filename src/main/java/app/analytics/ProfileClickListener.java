/*
 * On tap, opens CommunityProfileActivity with the stored user's name, username and profile image
 * as the viewer_name, viewer_mobile and viewer_image extras, then logs COMMUNITY_PROFILE_VIEWED
 * through AnalyticsHelpers. User data is read again from the user manager for each extra, and with
 * no stored user all three extras are null.
 */
package app.analytics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

public final class ProfileClickListener implements View.OnClickListener {

   public final Activity activity;

   public ProfileClickListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Activity activity = this.activity;
      Intent intent = new Intent(activity, CommunityProfileActivity.class);
      AnalyticsHelpers analytics = AnalyticsHelpers.INSTANCE;
      UserResponse user = analytics.getUserManager().getUserData();
      String profileImage = null;
      String value;
      if (user != null) {
         value = user.getName();
      } else {
         value = null;
      }

      intent.putExtra("viewer_name", value);
      user = analytics.getUserManager().getUserData();
      if (user != null) {
         value = user.getUsername();
      } else {
         value = null;
      }

      // The username, not the name, is stored under the viewer_mobile key.
      intent.putExtra("viewer_mobile", value);
      user = analytics.getUserManager().getUserData();
      if (user != null) {
         profileImage = user.getProfileImage();
      }

      intent.putExtra("viewer_image", profileImage);
      activity.startActivity(intent);
      // The event is logged after startActivity returns, with an empty parameter map.
      analytics.trackEvent(activity, "COMMUNITY_PROFILE_VIEWED", new HashMap<>());
   }
}
