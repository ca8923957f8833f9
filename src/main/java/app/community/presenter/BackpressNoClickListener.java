/*
 * Handles the resume button of the back-press popup: it logs the click, closes the popup, flags
 * the activity as resumed from back-press and shows the track-lead dialog unless it is already on
 * screen.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class BackpressNoClickListener implements View.OnClickListener {
   public final CommunityPostActivity $activity;

   @Override
   public final void onClick(View view) {
      CommunityPostActivity activity = this.$activity;
      HashMap<String, Object> eventProperties = new HashMap<>();
      // The ACTIVITY property is the Kotlin simple class name, "CommunityPostActivity".
      eventProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
      DeeplinkNudgeManager.INSTANCE.logEvent(activity, "BACKPRESS_POPUP_NO_RESUME_BTN_CLICK", eventProperties);
      Dialog backpressDialog = activity.backpressDialog;
      backpressDialog.dismiss();
      activity.resumedFromBackpress = true;
      Dialog trackLeadDialog = activity.TrackLeadDialog;
      // The isShowing check keeps the dialog from being shown a second time while it is already
      // visible.
      if (!trackLeadDialog.isShowing()) {
         activity.showTrackLeadDialog();
      }
   }

   public BackpressNoClickListener(CommunityPostActivity activity) {
      this.$activity = activity;
   }
}
