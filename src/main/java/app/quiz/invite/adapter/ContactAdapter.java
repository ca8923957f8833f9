/*
 * Shows a RecyclerView list of Contact rows for a quiz invite screen. Each row is drawn in one of
 * four states: a friend not yet invited, a friend invited, a non-friend not yet invited, or a
 * non-friend invited. onCreateViewHolder inflates the row into a ContactViewHolder.
 * onBindViewHolder reads the contact at that position, sets the invite buttons, invited badges and
 * ticks, and attaches a FriendInviteClickListener or InviteClickListener to the visible button.
 * Those listeners reach back into this adapter's listener, contactList, analyticsParams, context
 * and getUserService. They mark the entry invited and call notifyItemChanged, so the next bind
 * shows the invited state.
 */
package app.quiz.invite.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Contact;

import app.prefs.AppPreferences;
import app.quiz.invite.holder.ContactViewHolder;
import app.view.helpers.ViewHelpersKt;

import org.koin.core.component.KoinComponent;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

public final class ContactAdapter extends RecyclerView.Adapter implements KoinComponent {
    /**
     * Receives the actions forwarded by the click listeners: onPhoneInvite for friends and
     * onContactInvite for other contacts.
     */
    public final ContactInviteListener listener;
    public final Context context;
    /**
     * A single map is shared by every click on this adapter. Both listeners put the same five keys
     * before each event, so values from an earlier click are overwritten rather than accumulated.
     */
    public final HashMap<String, Object> analyticsParams;
    /**
     * Built in the constructor but resolved from Koin only when getUserService first reads it.
     */
    public final Lazy userLazy;
    /**
     * The click listeners index into this list with the position captured at bind time and set
     * alreadyInvited on that element.
     */
    public ArrayList<Contact> contactList;

    public ContactAdapter(ArrayList<Contact> arrayList, Context context, ContactInviteListener contactInviteListener) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "contactList");
        Intrinsics.checkNotNullParameter(context, "mcontext");
        Intrinsics.checkNotNullParameter(contactInviteListener, "mInterface");
        this.contactList = arrayList;
        this.context = context;
        this.listener = contactInviteListener;
        this.analyticsParams = new HashMap<>();
        Function0 statusHolder = null;
        // statusHolder is null, so Koin resolves AppPreferences by class alone, with no qualifier
        // and no parameters.
        this.userLazy = LazyKt.lazy(() -> this.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, statusHolder));
    }

    /**
     * Lazy caches the first resolved value, so every later call returns that same AppPreferences
     * instance.
     */
    public final AppPreferences getUserService() {
        return (AppPreferences) userLazy.getValue();
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    /**
     * Returns the global Koin instance, which the lazy lookup in the constructor resolves against.
     */
    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ContactViewHolder, so this cast holds for every holder
        // this adapter binds.
        RecyclerView.ViewHolder viewHolder = (ContactViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = this.contactList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "contactList[position]");
        Contact contact = (Contact) item;
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // Only the last row hides its divider; with 5 contacts, position 4 gets INVISIBLE and
        // positions 0 to 3 get VISIBLE. Rows are recycled, so both branches set visibility
        // explicitly; otherwise a row reused from the last position would keep its divider hidden.
        if (position == this.contactList.size() - 1) {
            itemView.findViewById(R.id.quiz_view_horizontal_line).setVisibility(View.INVISIBLE);
        } else {
            itemView.findViewById(R.id.quiz_view_horizontal_line).setVisibility(View.VISIBLE);
        }
        // All four state views are set before the invited check, so a recycled row starts from the
        // friend-not-invited layout.
        if (contact.isAlreadyFriend()) {
            ((TextView) itemView.findViewById(R.id.quiz_text_view_friends_invite)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) itemView.findViewById(R.id.quiz_text_view_friends_invited)).setVisibility(View.GONE);
            ((TextView) itemView.findViewById(R.id.quiz_text_view_invite)).setVisibility(View.GONE);
            ((ConstraintLayout) itemView.findViewById(R.id.quiz_text_view_invited)).setVisibility(View.GONE);
            // The click listener is attached only while the friend is not yet invited. Once
            // invited, the friends-invited badge and the green tick take the button's place.
            if (!contact.isAlreadyInvited()) {
                ((TextView) itemView.findViewById(R.id.quiz_text_view_friends_invite)).setOnClickListener(new FriendInviteClickListener(itemView, this, contact, position));
            } else {
                ((ConstraintLayout) itemView.findViewById(R.id.quiz_text_view_friends_invited)).setVisibility(View.VISIBLE);
                ((TextView) itemView.findViewById(R.id.quiz_text_view_friends_invite)).setVisibility(View.GONE);
                ((TextView) itemView.findViewById(R.id.quiz_text_view_invite)).setVisibility(View.GONE);
                ((ConstraintLayout) itemView.findViewById(R.id.quiz_text_view_invited)).setVisibility(View.GONE);
                ((ImageView) itemView.findViewById(R.id.quiz_green_image_tick)).setVisibility(View.VISIBLE);
            }
        } else {
            ((TextView) itemView.findViewById(R.id.quiz_text_view_invite)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) itemView.findViewById(R.id.quiz_text_view_invited)).setVisibility(View.GONE);
            ((TextView) itemView.findViewById(R.id.quiz_text_view_friends_invite)).setVisibility(View.GONE);
            ((ConstraintLayout) itemView.findViewById(R.id.quiz_text_view_friends_invited)).setVisibility(View.GONE);
            // Same pattern for non-friends: InviteClickListener while not invited, otherwise the
            // invited badge and the blue tick.
            if (!contact.isAlreadyInvited()) {
                ((TextView) itemView.findViewById(R.id.quiz_text_view_invite)).setOnClickListener(new InviteClickListener(itemView, this, contact, position));
            } else {
                ((ConstraintLayout) itemView.findViewById(R.id.quiz_text_view_invited)).setVisibility(View.VISIBLE);
                ((TextView) itemView.findViewById(R.id.quiz_text_view_invite)).setVisibility(View.GONE);
                ((TextView) itemView.findViewById(R.id.quiz_text_view_friends_invite)).setVisibility(View.GONE);
                ((ConstraintLayout) itemView.findViewById(R.id.quiz_text_view_friends_invited)).setVisibility(View.GONE);
                ((ImageView) itemView.findViewById(R.id.quiz_blue_image_tick)).setVisibility(View.VISIBLE);
            }
        }
        ((TextView) itemView.findViewById(R.id.quiz_text_view_contact)).setText(contact.getName());
        ((TextView) itemView.findViewById(R.id.quiz_text_view_contact)).setSelected(true);
        ((TextView) itemView.findViewById(R.id.quiz_text_view_phone)).setText(contact.getMobile());
    }

    /**
     * Each row is inflated from quiz_invite_recyler_item_contact and wrapped in a
     * ContactViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = ViewHelpersKt.inflateCheckedView(viewGroup,
                "parent",
                R.layout.quiz_invite_recyler_item_contact,
                viewGroup,
                false,
                "layoutInflater.inflate(R\u2026m_contact, parent, false)");
        return new ContactViewHolder(inflate);
    }

    /**
     * The host passes this in the constructor. onContactInvite receives the contact and its
     * adapter position; onPhoneInvite receives only the mobile number.
     */
    public interface ContactInviteListener {
        void onContactInvite(Contact contact, int position);
        void onPhoneInvite(String phone);
    }
}
