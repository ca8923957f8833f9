/*
 * Clears the comment input of CommunityPostActivity and dismisses its comment dialog when the
 * dismiss control is tapped.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PostDismissClickListener implements View.OnClickListener {
  public final CommunityPostActivity activity;

  public PostDismissClickListener(CommunityPostActivity communityPostActivity) {
    this.activity = communityPostActivity;
  }

  @Override
  public final void onClick(View view) {
    CommunityPostActivity communityPostActivity = this.activity;
    Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
    // The input is cleared first, so it is reset even when no dialog exists. A null commentDialog
    // is simply skipped.
    communityPostActivity.clearCommentInput2();
    Dialog commentDialog = communityPostActivity.commentDialog;
    if (commentDialog != null) {
      commentDialog.dismiss();
    }
  }
}
