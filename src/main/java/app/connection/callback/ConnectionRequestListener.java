/*
 * Declares dismiss, empty and refresh events, plus a message and an error passed as Strings.
 */
package app.connection.callback;

public interface ConnectionRequestListener {
    void onDismiss();
    void onEmpty();
    void onRefresh();
    void showMessage(String str);
    void showError(String str);
}
