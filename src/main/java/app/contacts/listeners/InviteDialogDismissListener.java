/*
 * Click handler that closes the activity's invite-friend dialog and then finishes the activity
 * itself.
 */
package app.contacts.listeners;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InviteDialogDismissListener implements View.OnClickListener {
    public final ContactListActivity activity;

    public InviteDialogDismissListener(ContactListActivity contactListActivity) {
        this.activity = contactListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactListActivity contactListActivity = this.activity;
        Intrinsics.checkNotNullParameter(contactListActivity, "this$0");
        Dialog dialog = contactListActivity.inviteFriendDialog;
        // If the dialog was never created, the click throws UninitializedPropertyAccessException
        // and the activity stays open, because finish is reached only after dismiss.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inviteFriendDialog");
            throw null;
        }
        dialog.dismiss();
        contactListActivity.finish();
    }
}
