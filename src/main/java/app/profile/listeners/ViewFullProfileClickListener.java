/*
 * Opens the community profile screen for the viewer. It passes the viewer's name, mobile and image
 * and marks that the launch came from the profile screen.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class ViewFullProfileClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ViewFullProfileClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        Intent intent = new Intent(activity, CommunityProfileActivity.class);
        // The name comes from the on-screen name view; the mobile and image come from the cached
        // user response.
        intent.putExtra("viewer_name", ((TextView) activity._$_findCachedViewById(R.id.name)).getText());
        UserResponse response = activity.getPrefsUtil().getUserResponse();
        // viewer_mobile is filled from getUsername. Each lookup re-reads the cached response, and
        // when it is missing the extra is put with a null value.
        intent.putExtra("viewer_mobile", response != null ? response.getUsername() : null);
        UserResponse imageResponse = activity.getPrefsUtil().getUserResponse();
        intent.putExtra("viewer_image", imageResponse != null ? imageResponse.getProfileImage() : null);
        // from_profile is always true here, and the click is logged after startActivity.
        intent.putExtra("from_profile", true);
        activity.startActivity(intent);
        ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE, activity, "VIEW_FULL_PROFILE_CLICKED");
    }
}
