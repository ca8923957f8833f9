/*
 * Dismisses the activity's unread-send dialog when the timer ends, two seconds after it is
 * started. The ticks do nothing.
 */
package app.community.presenter;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.belmetor.beltalix.community.CommunityPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadSendCountDownTimer extends CountDownTimer {
  public final CommunityPostActivity activity;

  public UnreadSendCountDownTimer(CommunityPostActivity communityPostActivity) {
    // Runs 2000 ms in total with a 1000 ms tick. Creating the timer does not start it; start must
    // be called.
    super(2000L, 1000L);
    this.activity = communityPostActivity;
  }

  @Override
  public void onFinish() {
    Dialog unreadSendAfterAnswerDialog = this.activity.unreadSendAfterAnswerDialog;
    if (unreadSendAfterAnswerDialog != null) {
      unreadSendAfterAnswerDialog.dismiss();
    } else {
      // If the dialog field is null when the timer ends, an exception naming
      // unreadSendAfterAnswerDialog is thrown.
      Intrinsics.throwUninitializedPropertyAccessException("unreadSendAfterAnswerDialog");
      throw null;
    }
  }

  @Override
  public void onTick(long j) {
  }
}
