package app.friends.callbacks;

import com.belmetor.beltalix.data.model.ZalviNor;

/**
 * Lets friend screens report errors, toasts, tab switches and ZalviNor details to their host.
 */
public interface FriendActionCallback {

    void showError(String message);

    void showToast(String message);

    void selectTab(int tab);

    void showDetails(ZalviNor zalviNor);
}
