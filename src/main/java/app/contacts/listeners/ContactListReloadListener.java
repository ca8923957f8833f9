/*
 * Click handler that calls the contact-list activity's unlockRewardCourse.
 * UnlockCourseDialogRunnable attaches it to the activity's unlock-course layout after showing the
 * dialog.
 */
package app.contacts.listeners;

import android.view.View;

import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContactListReloadListener implements View.OnClickListener {
    public final ContactListActivity activity;

    public ContactListReloadListener(ContactListActivity contactListActivity) {
        this.activity = contactListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactListActivity contactListActivity = this.activity;
        Intrinsics.checkNotNullParameter(contactListActivity, "this$0");
        // Each click makes exactly one call, and the clicked view argument is ignored.
        contactListActivity.unlockRewardCourse();
    }
}
