/*
 * Contract for a screen reacting to retry, next, contact selection and phone invite actions.
 */
package app.quiz.invite.view;

import com.belmetor.beltalix.data.model.Contact;

public interface ContactInviteCallbacks {
    void onRetry();
    void onNext();
    void onContactSelected(Contact contact, int position);
    void onPhoneInvite(String phone);
}
