/*
 * Reacts to the streak popup being dismissed. It logs STREAK_POPUP_DISMISS with the properties
 * captured at construction, then dismisses the activity's deleteDialog if one is set.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class StreakDismissListener implements DialogInterface.OnDismissListener {
  public final CommunityPostActivity activity;
  public final HashMap eventProperties;

  public StreakDismissListener(CommunityPostActivity communityPostActivity, HashMap eventProperties) {
    this.activity = communityPostActivity;
    this.eventProperties = eventProperties;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    CommunityPostActivity communityPostActivity = this.activity;
    HashMap hashMap = this.eventProperties;
    Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
    Intrinsics.checkNotNullParameter(hashMap, "$eventProperties");
    DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "STREAK_POPUP_DISMISS", hashMap);
    // The dialog closed here is the activity's deleteDialog field, not the dialog interface passed
    // in, which this method does not use.
    Dialog deleteDialog = communityPostActivity.deleteDialog;
    if (deleteDialog != null) {
      deleteDialog.dismiss();
    }
  }
}
