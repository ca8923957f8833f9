/*
 * Click handler for the already-invited badge of a contact row; it passes the contact and the row
 * position captured when the row was bound to the adapter's invite listener.
 */
package app.invite.adapter;

import android.view.View;

import com.belmetor.beltalix.data.model.Contact;

public final class AlreadyInvitedClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final Contact contact;
    public final int position;

    public AlreadyInvitedClickListener(ContactAdapter adapter, Contact contact, int position) {
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onInvite(contact, position);
    }
}
