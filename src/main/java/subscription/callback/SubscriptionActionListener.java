/*
 * Callback pair for dismissing a subscription view or retrying its action.
 */
package subscription.callback;

public interface SubscriptionActionListener {
    void onDismiss();

    void onRetry();
}
