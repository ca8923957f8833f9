/*
 * Handles the Continue button of the company-name popup on the post screen. It hides the dialog
 * and then logs a click event tagged with the screen's class name.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CompanyPopupContinueListener implements View.OnClickListener {
  public CompanyPopupContinueListener(CommunityPostActivity activity) {
    this.activity = activity;
  }

  public final CommunityPostActivity activity;

  @Override
  public final void onClick(View view) {
    // The dialog is a Kotlin lateinit property; if it was never assigned, the intrinsic throws
    // UninitializedPropertyAccessException, and the following throw is never reached.
    Dialog dialog = activity.updateCompanyNameDialog;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("updateCompanyNameDialog");
      throw null;
    }
    // hide() keeps the dialog object alive, so the activity can show it again later.
    dialog.hide();
    HashMap<String, Object> eventProperties = new HashMap<>();
    // Records the simple name of CommunityPostActivity, not the runtime class of the activity
    // instance.
    eventProperties.put("activity", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
    DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "COMPANY_POPUP_CONTINUE_BTN_CLICKED", eventProperties);
  }
}
