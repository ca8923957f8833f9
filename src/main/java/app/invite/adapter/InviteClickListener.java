/*
 * Click handler for a contact row's invite button. It switches the row to the invited look by hand
 * and plays the invited animation in place of the tick. It then reports the contact and its
 * bind-time position to the adapter's listener.
 */
package app.invite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Contact;

public final class InviteClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final Contact contact;
    /**
     * Root view of the row, used to reach its child views; the clicked view itself is not used.
     */
    public final View parentView;
    public final int position;

    public InviteClickListener(View parentView, ContactAdapter adapter, Contact contact, int position) {
        this.parentView = parentView;
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }

    /**
     * Switches the row to the invited look directly, so it shows without a rebind. The tick
     * becomes INVISIBLE, so it keeps its space.
     */
    @Override
    public final void onClick(View view) {
        ((ConstraintLayout) parentView.findViewById(R.id.text_view_already_invited)).setVisibility(View.VISIBLE);
        ((TextView) parentView.findViewById(R.id.text_view_invite)).setVisibility(View.GONE);
        ((ImageView) parentView.findViewById(R.id.image_tick)).setVisibility(View.INVISIBLE);
        ((LottieAnimationView) parentView.findViewById(R.id.lottie_invited)).setVisibility(View.VISIBLE);
        ((LottieAnimationView) parentView.findViewById(R.id.lottie_invited)).playAnimation();
        // The change to the row is only on the view; unless the contact's data changes, a later
        // rebind shows the invite button again.
        adapter.listener.onInvite(contact, position);
    }
}
