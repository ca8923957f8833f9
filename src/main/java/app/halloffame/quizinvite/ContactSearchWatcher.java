/*
 * Filters the invite screen's contacts as the user types. After each edit it keeps the contacts
 * whose name contains the typed text, ignoring case, and puts that list on the activity's adapter
 * before asking it to redraw. The activity's full contactList is only read, so clearing the query
 * brings back every named contact. If the adapter is not set yet, the filtered list is dropped.
 */
package app.halloffame.quizinvite;

import android.text.Editable;
import android.text.TextWatcher;

import app.quiz.invite.adapter.ContactAdapter;

import com.belmetor.beltalix.data.model.Contact;
import com.belmetor.beltalix.halloffame.hofFriend.quizinvite.QuizInviteActivity;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class ContactSearchWatcher implements TextWatcher {
    public final QuizInviteActivity activity;

    public ContactSearchWatcher(QuizInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = String.valueOf(s);
        // Filter the contact list by the typed text and hand the result to the adapter
        ArrayList<Contact> filtered = new ArrayList<>();
        ArrayList<Contact> contacts = activity.contactList;
        int size = contacts.size();
        for (int i = 0; i < size; i++) {
            // Contacts without a name are skipped; an empty query matches every named contact,
            // since any string contains the empty string.
            if (activity.contactList.get(i).getName() != null
                    && StringsKt.contains(activity.contactList.get(i).getName(), query, true)) {
                filtered.add(activity.contactList.get(i));
            }
        }
        ContactAdapter adapter = activity.contactAdapter;
        if (adapter != null) {
            adapter.contactList = filtered;
            adapter.notifyDataSetChanged();
        }
    }
}
