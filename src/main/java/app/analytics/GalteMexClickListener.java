/*
 * On a tap, starts GalteMexActivity from the controller's activity and fades between the screens
 * instead of using the default transition.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.galteMex.GalteMexActivity;

/** Opens the work-from-home group from the header. */
public final class GalteMexClickListener implements View.OnClickListener {
    public final HomeHeaderController controller;

    public GalteMexClickListener(HomeHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.activity.startActivity(new Intent(controller.activity, GalteMexActivity.class));
        // Called right after startActivity, so the fade applies to this launch.
        controller.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
