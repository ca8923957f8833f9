/*
 * Handles the streak button in the onboarding dialog. It adds the signed-in user's username to the
 * caller's event map, logs the click and dismisses the activity's confirmDialog if one is set.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

public final class OnboardingStreakClickListener implements View.OnClickListener {
   public final HashMap $eventProperties;
   public final CommunityPostActivity $activity;

   @Override
   public final void onClick(View view) {
      HashMap eventProperties = this.$eventProperties;
      CommunityPostActivity activity = this.$activity;
      UserResponse user = activity.getPrefsUtil().getUserResponse();
      // Writes into the shared map, so the key stays for any later use of it. The value is null
      // when no user is stored.
      eventProperties.put("USER_MOBILE", user != null ? user.getUsername() : null);
      DeeplinkNudgeManager.INSTANCE.logEvent(activity, "ONBOARDING_STREAK_BTN_CLICKED", eventProperties);
      Dialog streakDialog = activity.confirmDialog;
      if (streakDialog != null) {
         streakDialog.dismiss();
      }
   }

   public OnboardingStreakClickListener(HashMap eventProperties, CommunityPostActivity activity) {
      this.$eventProperties = eventProperties;
      this.$activity = activity;
   }
}
