/*
 * Shows the activity's poll point dialog when it is set, and logs the click with the signed-in
 * user's poll score.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.UserPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

public final class RpCounterClickListener implements View.OnClickListener {
   public final UserPostActivity $activity;

   @Override
   public final void onClick(View view) {
      UserPostActivity activity = this.$activity;
      Dialog rpCounterDialog = activity.pollPointDialog;
      if (rpCounterDialog != null) {
         rpCounterDialog.show();
      }
      HashMap<String, Object> eventProperties = new HashMap<>();
      UserResponse user = activity.getPrefsUtil().getUserResponse();
      // The score is logged as a string: a score of 120 becomes "120". With no stored user,
      // String.valueOf of the null Integer gives "null".
      eventProperties.put("rp_score", String.valueOf(user != null ? Integer.valueOf(user.getUser_polls_score()) : null));
      DeeplinkNudgeManager.INSTANCE.logEvent(activity, "RP_COUNTER_CLICKED", eventProperties);
   }

   public RpCounterClickListener(UserPostActivity activity) {
      this.$activity = activity;
   }
}
