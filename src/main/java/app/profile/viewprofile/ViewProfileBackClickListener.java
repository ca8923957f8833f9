/*
 * Forwards any click to the view-profile activity's onBackPressed, so the tapped view acts like
 * the system back key and takes the same exit path.
 */
package app.profile.viewprofile;

import android.view.View;

import com.belmetor.beltalix.profile.viewProfile.ViewProfileActivity;

public final class ViewProfileBackClickListener implements View.OnClickListener {
    public final ViewProfileActivity activity;

    public ViewProfileBackClickListener(ViewProfileActivity viewProfileActivity) {
        this.activity = viewProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        ViewProfileActivity viewProfileActivity = this.activity;
        viewProfileActivity.onBackPressed();
    }
}
