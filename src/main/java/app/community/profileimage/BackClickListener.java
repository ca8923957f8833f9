/*
 * Returns from the profile image screen by running the activity's normal back handling.
 */
package app.community.profileimage;

import android.view.View;

import com.belmetor.beltalix.community.communityProfileImageView.CommunityProfileImageActivity;

public final class BackClickListener implements View.OnClickListener {
    public final CommunityProfileImageActivity activity;

    public BackClickListener(CommunityProfileImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
