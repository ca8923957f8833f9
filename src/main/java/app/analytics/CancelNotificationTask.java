package app.analytics;

import android.app.NotificationManager;

import app.main.core.helpers.JavaScriptInterface;

/**
 * Cancels the notification with id 1 when run. The JavaScriptInterface argument is not kept.
 */
public class CancelNotificationTask implements Runnable {
    public final NotificationManager notificationManager;

    public CancelNotificationTask(JavaScriptInterface notificationHost, NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    @Override
    public void run() {
        this.notificationManager.cancel(1);
    }
}
