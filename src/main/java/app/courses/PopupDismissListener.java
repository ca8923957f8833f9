/*
 * Dismiss callback that also dismisses the activity's overlayDialog, if one is set, whenever the
 * dialog it is attached to closes.
 */
package app.courses;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.courses.CoursesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements DialogInterface.OnDismissListener {

    public final CoursesActivity courseActivity;

    public PopupDismissListener(CoursesActivity courseActivity) {
        this.courseActivity = courseActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        Intrinsics.checkNotNullParameter(this.courseActivity, "this$0");
        // The dialog argument is not used; the target is whatever overlayDialog the activity holds
        // now, and null means nothing to do.
        Dialog overlayDialog = this.courseActivity.overlayDialog;
        if (overlayDialog != null) {
            overlayDialog.dismiss();
        }

    }

}
