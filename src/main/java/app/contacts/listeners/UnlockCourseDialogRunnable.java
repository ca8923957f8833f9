/*
 * Builds, sizes and shows the unlock-course dialog for the contact-list activity. It stores the
 * dialog in the activity's unlockCourseDialog field so the close and unlock listeners can dismiss
 * it later. The dialog uses the dialog_unlock_course layout, spans 90% of the screen width at the
 * height its window reports, is centred, and ignores outside touches. After showing it, the
 * runnable calls showUnlockedReward and makes the activity's unlock-course layout call
 * unlockRewardCourse when clicked.
 */
package app.contacts.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockCourseDialogRunnable implements Runnable {
    public final ContactListActivity activity;

    public UnlockCourseDialogRunnable(ContactListActivity contactListActivity) {
        this.activity = contactListActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContactListActivity contactListActivity = this.activity;
        int defaultState = ContactListActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(contactListActivity, "this$0");
        WindowManager.LayoutParams layoutParams;
        Integer height;
        // The new dialog is written to the activity field first, and every later step reads it
        // back from there; the null checks that follow can only fail if that field is changed in
        // between.
        Window window = (contactListActivity.unlockCourseDialog = new Dialog(contactListActivity, R.style.MaterialDialogSheet)).getWindow();
        if (window != null) {
            // The width is replaced below once the content view exists.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Dialog dialog2 = contactListActivity.unlockCourseDialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unlockCourseDialog");
            throw null;
        }
        dialog2.setContentView(R.layout.dialog_unlock_course);
        // For example, a 1080-pixel-wide display gives (int)(1080 * 0.9) = 972 pixels, with the
        // fraction truncated by the cast.
        int width = (int) (contactListActivity.getResources().getDisplayMetrics().widthPixels * 0.9d);
        Dialog dialog3 = contactListActivity.unlockCourseDialog;
        if (dialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unlockCourseDialog");
            throw null;
        }
        Window window2 = dialog3.getWindow();
        // Reuses the height already in the window attributes, so the later setLayout keeps that
        // height and changes only the width.
        if (window2 == null || (layoutParams = window2.getAttributes()) == null) {
            layoutParams = null;
        }
        if (layoutParams != null) {
            height = Integer.valueOf(layoutParams.height);
        } else {
            height = null;
        }
        // A dialog with no window would leave height null and throw NullPointerException here,
        // before the dialog is ever shown.
        Intrinsics.checkNotNull(height);
        int intValue = height.intValue();
        Dialog dialog4 = contactListActivity.unlockCourseDialog;
        if (dialog4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unlockCourseDialog");
            throw null;
        }
        Window window3 = dialog4.getWindow();
        if (window3 != null) {
            window3.setLayout(width, intValue);
        }
        Dialog dialog5 = contactListActivity.unlockCourseDialog;
        if (dialog5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unlockCourseDialog");
            throw null;
        }
        Window window4 = dialog5.getWindow();
        if (window4 != null) {
            window4.setGravity(Gravity.CENTER);
        }
        Dialog dialog6 = contactListActivity.unlockCourseDialog;
        if (dialog6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unlockCourseDialog");
            throw null;
        }
        // Only outside touches are blocked; the close icon and the unlock button wired below are
        // the dialog's own ways to dismiss it.
        dialog6.setCanceledOnTouchOutside(false);
        Dialog dialog7 = contactListActivity.unlockCourseDialog;
        if (dialog7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unlockCourseDialog");
            throw null;
        }
        ((ImageView) dialog7.findViewById(R.id.image_view_close)).setOnClickListener(new UnlockCourseCloseListener(contactListActivity));
        // The unlock button unlocks the reward and then dismisses the dialog, while the close icon
        // above only dismisses it.
        Dialog dialog8 = contactListActivity.unlockCourseDialog;
        if (dialog8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unlockCourseDialog");
            throw null;
        }
        ((TextView) dialog8.findViewById(R.id.button_unlock_course_dialog)).setOnClickListener(new UnlockDialogDismissListener(contactListActivity));
        Dialog dialog9 = contactListActivity.unlockCourseDialog;
        if (dialog9 != null) {
            dialog9.show();
            contactListActivity.showUnlockedReward();
            ((ConstraintLayout) contactListActivity._$_findCachedViewById(R.id.constraint_layout_unlock_course)).setOnClickListener(new ContactListReloadListener(contactListActivity));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unlockCourseDialog");
        throw null;
    }
}
