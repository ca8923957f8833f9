/*
 * RecyclerView adapter for the invite contact list. Each row shows the contact's name and number
 * and exactly one of three states: already friends, already invited, or an invite button.
 * isAlreadyFriend takes precedence over isAlreadyInvited. Taps on the invite button or the invited
 * badge call the shared InviteListener with the contact and its position at bind time, through
 * small listener objects created on each bind.
 */
package app.invite.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.helpers.ViewHelpersKt;
import app.invite.holder.ContactViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Contact;

import java.util.ArrayList;

public final class ContactAdapter extends RecyclerView.Adapter {
    /**
     * Receives every invite click from the rows; it is set once in the constructor.
     */
    public final InviteListener listener;
    /**
     * Backing list read on every bind and count; it can be replaced, but RecyclerView redraws only
     * after a notify call.
     */
    public ArrayList<Contact> contacts;

    public interface InviteListener {
        void onInvite(Contact contact, int position);
    }

    public ContactAdapter(ArrayList<Contact> contactList, InviteListener mInterface) {
        this.contacts = contactList;
        this.listener = mInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the row itself.
        View view = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.recycler_item_contact, parent, false,
                "layoutInflater.inflate(R\u2026m_contact, parent, false)");
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Contact contact = this.contacts.get(position);
        View itemView = ((ContactViewHolder) holder).itemView;
        // The last row hides its divider with INVISIBLE, which keeps the row height the same
        // as other rows.
        if (position == this.contacts.size() - 1) {
            View horizontalLine = itemView.findViewById(R.id.view_horizontal_line);
            horizontalLine.setVisibility(View.INVISIBLE);
        } else {
            // Rows are recycled, so a row that showed the last contact needs its line back
            itemView.findViewById(R.id.view_horizontal_line).setVisibility(View.VISIBLE);
        }
        // Friend state shows only the friends label.
        if (contact.isAlreadyFriend()) {
            TextView textView = (TextView) itemView.findViewById(R.id.text_view_already_friends);
            textView.setVisibility(View.VISIBLE);
            ConstraintLayout constraintLayout = (ConstraintLayout) itemView.findViewById(R.id.text_view_already_invited);
            constraintLayout.setVisibility(View.GONE);
            TextView textView2 = (TextView) itemView.findViewById(R.id.text_view_invite);
            textView2.setVisibility(View.GONE);
        } else if (contact.isAlreadyInvited()) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) itemView.findViewById(R.id.text_view_already_invited);
            constraintLayout2.setVisibility(View.VISIBLE);
            TextView textView3 = (TextView) itemView.findViewById(R.id.text_view_already_friends);
            textView3.setVisibility(View.GONE);
            TextView textView4 = (TextView) itemView.findViewById(R.id.text_view_invite);
            textView4.setVisibility(View.GONE);
            ((ConstraintLayout) itemView.findViewById(R.id.text_view_already_invited)).setOnClickListener(new AlreadyInvitedClickListener(this, contact, position));
        } else {
            TextView textView5 = (TextView) itemView.findViewById(R.id.text_view_invite);
            textView5.setVisibility(View.VISIBLE);
            ConstraintLayout constraintLayout3 = (ConstraintLayout) itemView.findViewById(R.id.text_view_already_invited);
            constraintLayout3.setVisibility(View.GONE);
            TextView textView6 = (TextView) itemView.findViewById(R.id.text_view_already_friends);
            textView6.setVisibility(View.GONE);
            ((TextView) itemView.findViewById(R.id.text_view_invite)).setOnClickListener(new InviteClickListener(itemView, this, contact, position));
            ((ConstraintLayout) itemView.findViewById(R.id.text_view_already_invited)).setOnClickListener(new PendingInviteClickListener(this, contact, position));
        }
        TextView textView7 = (TextView) itemView.findViewById(R.id.text_view_contact);
        textView7.setText(contact.getName());
        TextView textView8 = (TextView) itemView.findViewById(R.id.text_view_contact);
        // Selecting the name TextView starts a marquee scroll when the layout uses marquee
        // ellipsizing.
        textView8.setSelected(true);
        TextView textView9 = (TextView) itemView.findViewById(R.id.text_view_phone);
        textView9.setText(contact.getMobile());
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so a replaced list changes the count at once.
        return this.contacts.size();
    }
}
