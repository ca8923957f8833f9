/*
 * Filters the activity's contact list by the search text after each edit and pushes the matches
 * into the contact adapter. A name matches when it contains the query, ignoring case, and matches
 * keep their list order; contacts with a null name are skipped. The adapter's contacts field is
 * replaced with a new list and notifyDataSetChanged redraws it, while the activity's full list is
 * left unchanged.
 */
package app.contacts.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.belmetor.beltalix.data.model.Contact;
import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.invite.adapter.ContactAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactSearchWatcher implements TextWatcher {
    public final ContactListActivity activity;

    public ContactSearchWatcher(ContactListActivity contactListActivity) {
        this.activity = contactListActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ContactListActivity contactListActivity = this.activity;
        // String.valueOf turns a null Editable into the text "null", so that case filters for
        // names containing that word.
        String query = String.valueOf(editable);
        Objects.requireNonNull(contactListActivity);
        ArrayList<Contact> filtered = new ArrayList<>();
        ArrayList<Contact> contactList = contactListActivity.contacts;
        if (contactList != null) {
            int size = contactList.size();
            // The size is read once but the list is read again on every pass, so the list must not
            // shrink during the loop or get(i) throws IndexOutOfBoundsException.
            for (int i = 0; i < size; i++) {
                ArrayList<Contact> currentList = contactListActivity.contacts;
                if (currentList != null) {
                    String name = currentList.get(i).getName();
                    // Case-insensitive substring match: for example, query "an" keeps "Anna" and
                    // "Dan" but drops "Bob".
                    if (name != null && StringsKt.contains(name, query, true)) {
                        ArrayList<Contact> matchList = contactListActivity.contacts;
                        if (matchList != null) {
                            filtered.add(matchList.get(i));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContactList");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContactList");
                    throw null;
                }
            }
            ContactAdapter contactAdapter = contactListActivity.contactAdapter;
            // When no adapter exists yet, the filtered list is dropped without any error.
            if (contactAdapter != null) {
                Intrinsics.checkNotNullParameter(filtered, "updateContacts");
                contactAdapter.contacts = filtered;
                contactAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // A null contacts list throws UninitializedPropertyAccessException naming mContactList,
        // and the adapter is not touched.
        Intrinsics.throwUninitializedPropertyAccessException("mContactList");
        throw null;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
