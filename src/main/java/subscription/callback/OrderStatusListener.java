/*
 * Callback pair that toggles a loading state and shows a message string.
 */
package subscription.callback;

public interface OrderStatusListener {
    void setLoading(boolean isLoading);

    void showMessage(String message);
}
