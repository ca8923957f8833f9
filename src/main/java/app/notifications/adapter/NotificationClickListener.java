/*
 * Handles a tap on one notification row: marks it read through the activity's view model, flags
 * the item and redraws its row, stores or clears a post topic taken from the body, logs an
 * analytics event and finally opens the notification's link.
 */
package app.notifications.adapter;

import android.view.View;

import com.belmetor.beltalix.data.model.Notification;
import com.belmetor.beltalix.notifications.NotificationsActivity;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final Notification notification;
    public final int position;

    public NotificationClickListener(NotificationAdapter notificationAdapter, Notification notification, int position) {
        this.adapter = notificationAdapter;
        this.notification = notification;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NotificationAdapter notificationAdapter = this.adapter;
        Notification notification = this.notification;
        int position = this.position;
        Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
        Intrinsics.checkNotNullParameter(notification, "$notification");
        NotificationsActivity notificationsActivity = notificationAdapter.context;
        Objects.requireNonNull(notificationsActivity);
        Intrinsics.checkNotNullParameter(notification, "notification");
        // The view model is told first, then the local item is flagged and its row rebound, so the
        // background turns white without reloading the list.
        notificationsActivity.getViewModel().onNotificationRead(notification);
        notification.setRead(true);
        notificationAdapter.notifyItemChanged(position);
        // Event attributes are the notification's title and body plus a fixed source of "app".
        HashMap hashMap = new HashMap();
        hashMap.put("title", notification.getTitle());
        hashMap.put("body", notification.getBody());
        hashMap.put("from", "app");
        String body = notification.getBody();
        // Counts single quotes in the body to decide whether it carries a quoted topic.
        int quoteCount = 0;
        for (int index = 0; index < body.length(); index++) {
            if (body.charAt(index) == '\'') {
                quoteCount++;
            }
        }
        String str = "";
        if (quoteCount == 2) {
            // Text between the two single quotes becomes the post topic
            AppPreferences appPreferences = notificationAdapter.preferences;
            // With exactly two quotes, split yields three parts and index 1 is the quoted text:
            // "Join 'Daily Math' now" splits into "Join ", "Daily Math", " now", and the saved
            // topic is "Daily Math".
            List parts = StringsKt.split(notification.getBody(), new String[]{"'"}, false, 0);
            appPreferences.setPostTopicText(StringsKt.trim((String) parts.get(1)).toString());
        } else {
            // Any other count, such as zero or three, stores an empty string under
            // POST_TOPIC_TEXT, clearing a topic left by an earlier click.
            AppPreferences appPreferences2 = notificationAdapter.preferences;
            appPreferences2.putValue(appPreferences2.prefs, "POST_TOPIC_TEXT", str);
        }
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        NotificationsActivity notificationsActivity2 = notificationAdapter.context;
        // The event is logged before the link opens.
        deeplinkNudgeManager.logEvent(notificationsActivity2, "WEB_ENGAGE_NOTIFICATION_CLICK", hashMap);
        NotificationsActivity notificationsActivity3 = notificationAdapter.context;
        String link = notification.getLink();
        // A null link falls back to the empty string already in str, so openLink always gets a
        // non-null value.
        if (link != null) {
            str = link;
        }
        deeplinkNudgeManager.openLink(notificationsActivity3, str);
    }
}
