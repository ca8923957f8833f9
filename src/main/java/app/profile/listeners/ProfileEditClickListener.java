/*
 * Logs USER_PROFILE_EDIT_CLICK, then opens the edit-profile screen and passes it the displayed
 * name.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileEditClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeeplinkNudgeManager.INSTANCE.trackEvent(
                activity,
                "USER_PROFILE_EDIT_CLICK",
                new HashMap<>()
        );
        Intent intent = new Intent(activity, EditUserProfileActivity.class);
        // getText() returns a CharSequence, so the name goes in as a CharSequence extra under
        // userName, read at click time.
        intent.putExtra("userName", ((TextView) activity._$_findCachedViewById(R.id.name)).getText());
        activity.startActivity(intent);
    }
}
