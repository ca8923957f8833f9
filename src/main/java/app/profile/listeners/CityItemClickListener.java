/*
 * Stores the city picked from a list on the edit-profile activity and logs CITY_FILLED.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final EditUserProfileActivity activity;

    public CityItemClickListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the toString of the adapter item at the tapped position, not the text of the
        // clicked view.
        activity.city = parent.getItemAtPosition(position).toString();
        ViewHelpersKt.trackEditProfileEvent(DeeplinkNudgeManager.INSTANCE, activity, "CITY_FILLED");
    }
}
