/*
 * Handles the submit button of the back-press popup: it logs the click with the activity name,
 * then dismisses the back-press popup and the track-lead dialog, in that order.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class BackpressSubmitClickListener implements View.OnClickListener {
   public final CommunityPostActivity $activity;

   @Override
   public final void onClick(View view) {
      CommunityPostActivity activity = this.$activity;
      HashMap<String, Object> eventProperties = new HashMap<>();
      eventProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
      DeeplinkNudgeManager.INSTANCE.logEvent(activity, "BACKPRESS_POPUP_SUBMIT_BTN_CLICK", eventProperties);
      Dialog backpressDialog = activity.backpressDialog;
      backpressDialog.dismiss();
      // Unlike the resume path, this leaves resumedFromBackpress unchanged and closes the
      // track-lead dialog instead of reopening it. The field must be non-null here.
      Dialog trackLeadDialog = activity.TrackLeadDialog;
      trackLeadDialog.dismiss();
   }

   public BackpressSubmitClickListener(CommunityPostActivity activity) {
      this.$activity = activity;
   }
}
