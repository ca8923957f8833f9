/*
 * Dismisses the poll screen's high-five dialog 2.5 seconds after start(); PollRevealTimer chains
 * into it.
 */
package app.community.presenter;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HiFiveDismissTimer extends CountDownTimer {
  public HiFiveDismissTimer(CommunityMultiplePollActivity activity) {
    super(2500L, 1000L);
    this.activity = activity;
  }

  public final CommunityMultiplePollActivity activity;

  @Override
  public void onFinish() {
    Dialog dialog = activity.hifiveDialog;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("hifiveDialog");
      throw null;
    }
    // Uses dismiss() rather than hide(), so the dialog is closed for good instead of being kept
    // for reuse.
    dialog.dismiss();
  }

  @Override
  public void onTick(long millisUntilFinished) {
  }
}
