/*
 * Click handler that calls the contact-list activity's unlockRewardCourse once per click and
 * ignores which view was clicked. It behaves the same as ContactListReloadListener.
 */
package app.contacts.listeners;

import android.view.View;

import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContactListRetryListener implements View.OnClickListener {
    public final ContactListActivity activity;

    public ContactListRetryListener(ContactListActivity contactListActivity) {
        this.activity = contactListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactListActivity contactListActivity = this.activity;
        Intrinsics.checkNotNullParameter(contactListActivity, "this$0");
        // A null activity given at construction fails the check above before this call is reached.
        contactListActivity.unlockRewardCourse();
    }
}
