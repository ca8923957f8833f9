/*
 * Click handler that forwards every click to the notifications activity's onBackPressed.
 */
package app.notifications;

import android.view.View;

import com.belmetor.beltalix.notifications.NotificationsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationBackListener implements View.OnClickListener {
    public final NotificationsActivity activity;

    public NotificationBackListener(NotificationsActivity notificationsActivity) {
        this.activity = notificationsActivity;
    }

    @Override
    public final void onClick(View view) {
        NotificationsActivity notificationsActivity = this.activity;
        // A null activity throws here at click time, not when the listener is built.
        Intrinsics.checkNotNullParameter(notificationsActivity, "this$0");
        notificationsActivity.onBackPressed();
    }
}
