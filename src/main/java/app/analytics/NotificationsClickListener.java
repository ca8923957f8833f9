/*
 * Opens NotificationsActivity from the header controller's activity when the notifications icon is
 * tapped, then swaps the default transition for a fade. overridePendingTransition comes right
 * after startActivity so that it applies to this launch.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.notifications.NotificationsActivity;

public final class NotificationsClickListener
        implements View.OnClickListener
{
    public final HomeHeaderController controller;

    public NotificationsClickListener(HomeHeaderController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onClick(View view)
    {
        HomeHeaderController controller = this.controller;
        controller.activity.startActivity(new Intent(controller.activity, NotificationsActivity.class));
        controller.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
