/*
 * On a tap, starts AnnouncementsActivity from the controller's activity and replaces the default
 * window transition with a fade.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.Announcements.AnnouncementsActivity;

/** Opens the announcements of the learner's track from the header. */
public final class AnnouncementClickListener implements View.OnClickListener {
    public final HomeHeaderController controller;

    public AnnouncementClickListener(HomeHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.activity.startActivity(new Intent(controller.activity, AnnouncementsActivity.class));
        // Must come right after startActivity, because overridePendingTransition applies to the
        // transition just requested.
        controller.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
