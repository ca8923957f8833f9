/*
 * Handles a click on the invite button of a non-friend ContactAdapter row, with the same
 * capture-at-bind pattern as the friend listener. The row switches to the invited badge with the
 * blue tick, and the whole contact and its position go to onContactInvite. The list entry is then
 * flagged invited and the row rebound, and QUIZ_INVITE_CLICK is sent with already_friend false.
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

public final class InviteClickListener implements View.OnClickListener {
    public final View parentView;
    public final ContactAdapter adapter;
    public final Contact contact;
    /**
     * This is the bind-time position; it is passed to the callback, used to index contactList, and
     * used to notify the adapter.
     */
    public final int position;

    public InviteClickListener(View parentView, ContactAdapter adapter, Contact contact, int position) {
        this.parentView = parentView;
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        View $parentView = this.parentView;
        ContactAdapter this$0 = this.adapter;
        Contact $contact = this.contact;
        int $position = this.position;
        // A null capture throws here, before any visibility changes.
        Intrinsics.checkNotNullParameter($parentView, "$parentView");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($contact, "$contact");
        ((ConstraintLayout) $parentView.findViewById(R.id.quiz_text_view_invited)).setVisibility(View.VISIBLE);
        ((TextView) $parentView.findViewById(R.id.quiz_text_view_invite)).setVisibility(View.GONE);
        ((TextView) $parentView.findViewById(R.id.quiz_text_view_friends_invite)).setVisibility(View.GONE);
        ((ConstraintLayout) $parentView.findViewById(R.id.quiz_text_view_friends_invited)).setVisibility(View.GONE);
        ((ImageView) $parentView.findViewById(R.id.quiz_blue_image_tick)).setVisibility(View.VISIBLE);

        // The callback receives the contact together with the position, unlike the friend path,
        // which passes only the mobile number.
        this$0.listener.onContactInvite($contact, $position);
        // Without this flag, the rebind below would restore the invite button, because
        // onBindViewHolder reads isAlreadyInvited.
        this$0.contactList.get($position).setAlreadyInvited(true);
        this$0.notifyItemChanged($position);

        // A null user record leaves sender_name and sender_mobile as null values in the shared
        // map.
        UserResponse userData = this$0.getUserService().getUserData();
        this$0.analyticsParams.put("sender_name", userData != null ? userData.getName() : null);
        UserResponse mobileUserData = this$0.getUserService().getUserData();
        this$0.analyticsParams.put("sender_mobile", mobileUserData != null ? mobileUserData.getUsername() : null);
        this$0.analyticsParams.put("receiver_name", $contact.getName());
        this$0.analyticsParams.put("receiver_mobile", $contact.getMobile());
        // false marks a non-friend invite within the shared QUIZ_INVITE_CLICK event.
        this$0.analyticsParams.put("already_friend", false);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this$0.context, "QUIZ_INVITE_CLICK", this$0.analyticsParams);
    }
}
