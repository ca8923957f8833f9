/*
 * View contract for showing an error message or a toast with a duration.
 */
package j.i.a.l.profileimage.callback;

public interface MessageView {
    void showError(String msg);

    void showToast(String msg, int duration);
}
