/*
 * Contract for the invite list screen: it shows contacts, progress, messages and invite results,
 * starts and dismisses sharing, and can show toasts.
 */
package app.invite.view;

import android.content.Intent;

import app.beltalix.callback.ToastPresenter;

import com.belmetor.beltalix.data.model.Contact;

import java.util.ArrayList;

public interface InviteListView extends ToastPresenter {
    void dismissShareDialog();

    void hideProgress();

    void showContacts(ArrayList<Contact> contacts);

    void showInviteResult(int result);

    void showMessage(String message);

    void startShareIntent(Intent intent);
}
