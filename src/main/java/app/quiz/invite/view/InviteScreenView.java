/*
 * Display contract for the invite screen: errors, a contact list with error text, hiding loading,
 * and launching Intents.
 */
package app.quiz.invite.view;

import android.content.Intent;

import com.belmetor.beltalix.data.model.Contact;

import java.util.ArrayList;

public interface InviteScreenView {
    void showError(String message);
    void showContacts(ArrayList<Contact> contactList, String errorText);
    void hideLoading();
    void openIntent(Intent intent);
}
