/*
 * Closes the community profile screen on tap by finishing the activity it was built with; the
 * tapped view is not consulted.
 */
package app.community.presenter;

import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;

public final class ProfileCloseClickListener implements View.OnClickListener {
    public final CommunityProfileActivity closingActivity;

    public ProfileCloseClickListener(CommunityProfileActivity closingActivity) {
        this.closingActivity = closingActivity;
    }

    @Override
    public final void onClick(View p0) {
        this.closingActivity.finish();
    }
}
