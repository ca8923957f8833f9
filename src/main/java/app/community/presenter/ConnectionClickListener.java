/*
 * Opens the connections screen only when the shown profile belongs to the signed-in user; on any
 * other profile the click does nothing. The profile counts as the user's own if viewerMobile
 * equals the stored username or userId equals the stored user id.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.connection.ConnectionActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionClickListener implements View.OnClickListener {
   public final CommunityProfileActivity $activity;

   @Override
   public final void onClick(View view) {
      CommunityProfileActivity activity = this.$activity;
      String profileUsername = activity.viewerMobile;
      UserResponse user = activity.getPrefsUtil().getUserResponse();
      // Connections open only from the user's own profile
      if (!Intrinsics.areEqual(profileUsername, user != null ? user.getUsername() : null)) {
         // The id is checked only after the username fails to match. Two nulls count as equal with
         // areEqual, so a null profile id with no stored user also passes.
         String profileUserId = activity.userId;
         UserResponse currentUser = activity.getPrefsUtil().getUserResponse();
         if (!Intrinsics.areEqual(profileUserId, currentUser != null ? currentUser.getUserid() : null)) {
            return;
         }
      }
      HashMap<String, Object> eventProperties = new HashMap<>();
      DeeplinkNudgeManager.INSTANCE.logEvent(activity, "COMMUNITY_PROFILE_CONNECTION_CLICKED", eventProperties);
      activity.startActivity(new Intent(activity, ConnectionActivity.class));
   }

   public ConnectionClickListener(CommunityProfileActivity activity) {
      this.$activity = activity;
   }
}
