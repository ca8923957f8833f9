/*
 * Click handler set on the hidden invited badge of a row that is still in the invite state; it
 * sends the contact and its bind-time position to the adapter's listener, like the other row
 * listeners.
 */
package app.invite.adapter;

import android.view.View;

import com.belmetor.beltalix.data.model.Contact;

public final class PendingInviteClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final Contact contact;
    public final int position;

    public PendingInviteClickListener(ContactAdapter adapter, Contact contact, int position) {
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onInvite(contact, position);
    }
}
