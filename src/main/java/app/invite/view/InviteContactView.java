/*
 * Contract for a view that loads contacts, invites one contact at a given position and shows an
 * empty state.
 */
package app.invite.view;

import app.beltalix.callback.ActionCallback;

import com.belmetor.beltalix.data.model.Contact;

public interface InviteContactView extends ActionCallback {
    void inviteContact(Contact contact, int position);

    void loadContacts();

    void showNoContacts();
}
