/*
 * Turns the cancelling of a dialog into a call to the activity's showBackPressDialog, so the
 * cancel path ends in the back-press handling.
 */
package app.community.presenter;

import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityPostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityPostCancelListener implements DialogInterface.OnCancelListener {
    public final CommunityPostActivity activity;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Throws if the activity reference is null, before any dialog work.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.showBackPressDialog();
    }

    public CommunityPostCancelListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
