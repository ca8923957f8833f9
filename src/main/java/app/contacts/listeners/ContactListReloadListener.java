package app.contacts.listeners;

import android.view.View;

import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import n.q.c.Intrinsics;

/**
 * Reruns the reward unlock whenever the unlock-course layout is tapped. Nothing here blocks
 * repeated taps.
 */
public final class ContactListReloadListener implements View.OnClickListener {
    public final ContactListActivity activity;

    public ContactListReloadListener(ContactListActivity contactListActivity) {
        this.activity = contactListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactListActivity contactListActivity = this.activity;
        int defaultState = ContactListActivity.DEFAULT_STATE;
        Intrinsics.g(contactListActivity, "this$0");
        contactListActivity.unlockRewardCourse();
    }
}
