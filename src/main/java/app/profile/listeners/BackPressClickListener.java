/*
 * Sends a click to the profile activity's back handling, so the view acts like the system back
 * button.
 */
package app.profile.listeners;

import android.view.View;

import com.belmetor.beltalix.profile.ProfileActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public BackPressClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
