/*
 * Click handler for the unlock button in the unlock-course dialog. It asks the activity to unlock
 * the reward course and then closes the dialog.
 */
package app.contacts.listeners;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockDialogDismissListener implements View.OnClickListener {
    public final ContactListActivity activity;

    public UnlockDialogDismissListener(ContactListActivity contactListActivity) {
        this.activity = contactListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactListActivity contactListActivity = this.activity;
        int defaultState = ContactListActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(contactListActivity, "this$0");
        // The unlock runs first, so it still happens even if the dialog field is unset and the
        // dismiss step then throws UninitializedPropertyAccessException.
        contactListActivity.unlockRewardCourse();
        Dialog dialog = contactListActivity.unlockCourseDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unlockCourseDialog");
            throw null;
        }
    }
}
