/*
 * Handles a click on the friends invite button of one ContactAdapter row. The row view, adapter,
 * contact and position are captured when the row is bound. On click the row switches to the
 * friends-invited badge with the green tick, and the contact's mobile is forwarded through
 * onPhoneInvite. The list entry is then marked invited and the row rebound, and a
 * QUIZ_INVITE_CLICK event is sent with already_friend true.
 */
package app.quiz.invite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Contact;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import kotlin.jvm.internal.Intrinsics;

public final class FriendInviteClickListener implements View.OnClickListener {
    public final View parentView;
    public final ContactAdapter adapter;
    public final Contact contact;
    /**
     * This is the position at bind time; it is used both to index contactList and to notify the
     * adapter.
     */
    public final int position;

    public FriendInviteClickListener(View parentView, ContactAdapter adapter, Contact contact, int position) {
        this.parentView = parentView;
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The three object references are null-checked before any view work, so a null throws
        // before the row changes.
        View $parentView = this.parentView;
        ContactAdapter this$0 =this.adapter;
        Contact $contact = this.contact;
        int $position = this.position;
        Intrinsics.checkNotNullParameter($parentView, "$parentView");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($contact, "$contact");

        ((ConstraintLayout) $parentView.findViewById(R.id.quiz_text_view_friends_invited)).setVisibility(View.VISIBLE);
        ((TextView) $parentView.findViewById(R.id.quiz_text_view_friends_invite)).setVisibility(View.GONE);
        ((TextView) $parentView.findViewById(R.id.quiz_text_view_invite)).setVisibility(View.GONE);
        ((ConstraintLayout) $parentView.findViewById(R.id.quiz_text_view_invited)).setVisibility(View.GONE);
        ((ImageView) $parentView.findViewById(R.id.quiz_green_image_tick)).setVisibility(View.VISIBLE);

        // The row is switched to its invited look before the callback runs, and the model is
        // updated after it.
        this$0.listener.onPhoneInvite($contact.getMobile());
        // Setting the flag on the list element keeps the rebind below in the invited state;
        // without it notifyItemChanged would redraw the invite button.
        this$0.contactList.get($position).setAlreadyInvited(true);
        this$0.notifyItemChanged($position);

        // Sender values come from the stored user data; when getUserData returns null, the sender
        // keys are still put, with null values.
        UserResponse userData = this$0.getUserService().getUserData();
        this$0.analyticsParams.put("sender_name", userData != null ? userData.getName() : null);
        UserResponse mobileUserData = this$0.getUserService().getUserData();
        this$0.analyticsParams.put("sender_mobile", mobileUserData != null ? mobileUserData.getUsername() : null);
        this$0.analyticsParams.put("receiver_name", $contact.getName());
        this$0.analyticsParams.put("receiver_mobile", $contact.getMobile());
        // true marks a friend invite, which separates it from InviteClickListener's false in the
        // same event name.
        this$0.analyticsParams.put("already_friend", true);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this$0.context, "QUIZ_INVITE_CLICK", this$0.analyticsParams);
    }
}
