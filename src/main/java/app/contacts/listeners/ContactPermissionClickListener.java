/*
 * Click handler for fetching contacts. It marks the activity to stay open and logs an analytics
 * event. It then either loads contacts through the presenter when READ_CONTACTS is already
 * granted, or asks for that permission.
 */
package app.contacts.listeners;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Intrinsics;

public final class ContactPermissionClickListener implements View.OnClickListener {
    public final ContactListActivity activity;

    public ContactPermissionClickListener(ContactListActivity contactListActivity) {
        this.activity = contactListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactListActivity contactListActivity = this.activity;
        Intrinsics.checkNotNullParameter(contactListActivity, "this$0");
        // Set before either branch, so it is already true on both paths, including when the
        // permission request is shown.
        contactListActivity.keepOpen = true;
        DeeplinkNudgeManager.INSTANCE.trackEvent(contactListActivity, "MAGI_GETNOW_VARIANT_A", contactListActivity.analyticsParams);
        if (contactListActivity.hasContactsPermission()) {
            contactListActivity.keepOpen = true;
            contactListActivity.getPresenter().loadContacts();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(contactListActivity, new String[]{"android.permission.READ_CONTACTS"}, 100);
        }
    }
}
