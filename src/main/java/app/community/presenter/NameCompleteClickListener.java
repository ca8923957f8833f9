/*
 * On tapping complete in the fill-name dialog, tracks an analytics event tagged with the post
 * activity's simple class name and then hides the activity's name dialog.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;

import app.view.helpers.ViewHelpersKt;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class NameCompleteClickListener implements View.OnClickListener {

  private final CommunityPostActivity activity;

  public NameCompleteClickListener(CommunityPostActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      CommunityPostActivity postActivity = activity;
      HashMap properties = ViewHelpersKt.newEmptyMap(activity, "this$0");
      properties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());

      DeeplinkNudgeManager.INSTANCE.trackEvent(postActivity, "FEED_FILL_NAME_COMPLETE_BTN_CLICK", properties);

      Dialog updateNameDialog = postActivity.updateNameDialog;
      // hide keeps the dialog object available for later show calls instead of dismissing it; a
      // null updateNameDialog would throw NullPointerException here.
      updateNameDialog.hide();
  }
}
