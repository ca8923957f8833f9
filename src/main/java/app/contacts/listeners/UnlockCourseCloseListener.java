/*
 * Click handler for the unlock-course dialog's close icon. It dismisses the dialog and leaves the
 * activity open without unlocking anything.
 */
package app.contacts.listeners;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockCourseCloseListener implements View.OnClickListener {
    public final ContactListActivity activity;

    public UnlockCourseCloseListener(ContactListActivity contactListActivity) {
        this.activity = contactListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactListActivity contactListActivity = this.activity;
        int defaultState = ContactListActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(contactListActivity, "this$0");
        Dialog dialog = contactListActivity.unlockCourseDialog;
        // A null dialog field throws UninitializedPropertyAccessException, so this listener works
        // only after UnlockCourseDialogRunnable has stored the dialog, which it does before
        // attaching it.
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unlockCourseDialog");
            throw null;
        }
    }
}
