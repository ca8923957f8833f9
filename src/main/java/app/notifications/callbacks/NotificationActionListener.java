/*
 * Callback contract for the notifications flow: empty result, one Notification read, and retry.
 */
package app.notifications.callbacks;

import com.belmetor.beltalix.data.model.Notification;

public interface NotificationActionListener {
    void onEmpty();

    void onNotificationRead(Notification notification);

    void onRetry();
}
