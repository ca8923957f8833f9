/*
 * Single callback that receives the loaded list of Notification items.
 */
package app.notifications.callbacks;

import com.belmetor.beltalix.data.model.Notification;

import java.util.List;

public interface NotificationsCallback {
    void onNotificationsLoaded(List<Notification> list);
}
