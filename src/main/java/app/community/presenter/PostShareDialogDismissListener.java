/*
 * Closes the activity's share dialog when the attached view is tapped. Nothing happens if that
 * dialog is null.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PostShareDialogDismissListener implements View.OnClickListener {
    public final CommunityPostActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Read at click time, so the dialog closed is whichever one the activity holds then.
        Dialog dialog = this.activity.shareDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public PostShareDialogDismissListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
