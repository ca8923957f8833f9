/*
 * Lets a caller request a refresh and switch a loading state.
 */
package app.location.callback;

public interface StatusCallback {
    void refresh();
    void setLoading(boolean loading);
}
