/*
 * Click handler that finishes the contact-list activity it was built with, whatever view was
 * clicked.
 */
package app.contacts.listeners;

import android.view.View;

import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishListener implements View.OnClickListener {
    public final ContactListActivity activity;

    public ActivityFinishListener(ContactListActivity contactListActivity) {
        this.activity = contactListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactListActivity contactListActivity = this.activity;
        // The activity is captured at construction, so a null passed then fails here on the first
        // click rather than at creation.
        Intrinsics.checkNotNullParameter(contactListActivity, "this$0");
        contactListActivity.finish();
    }
}
