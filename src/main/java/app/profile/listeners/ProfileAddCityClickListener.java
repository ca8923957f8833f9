/*
 * Handles the add-city prompt on the profile screen by logging an event and opening the
 * edit-profile activity.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class ProfileAddCityClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ProfileAddCityClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "ADD_CITY_CLICKED", new HashMap<>());
        Intent intent = new Intent(activity, EditUserProfileActivity.class);
        // The displayed name is passed as the TextView's CharSequence under userName, so the extra
        // keeps any styling spans rather than being a plain String.
        intent.putExtra("userName", ((TextView) activity._$_findCachedViewById(R.id.name)).getText());
        activity.startActivity(intent);
    }
}
