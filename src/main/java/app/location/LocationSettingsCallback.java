/*
 * Handles the result of a location settings check for the location access screen. The result is
 * cast to LocationSettingsResult, and its status code picks the action. Codes 0 and 8502 are only
 * logged. Code 6 starts the resolution with the activity's settingsRequestCode, so the user's
 * answer comes back to the activity under that code. Any other code is ignored.
 */
package app.location;

import android.content.IntentSender;
import android.util.Log;

import com.belmetor.beltalix.locationAccess.LocationAccessActivity;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsCallback implements ResultCallback {

    public final LocationAccessActivity activity;

    @Override
    public final void onResult(Result result) {
        LocationAccessActivity activity = this.activity;
        LocationSettingsResult settingsResult = (LocationSettingsResult) result;
        Status status = settingsResult.getStatus();
        switch (status.getStatusCode()) {
            case 0:
                Log.i("Location", "All location settings are satisfied.");
                return;
            case 6:
                Log.i("Location", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                try {
                    status.startResolutionForResult(activity, activity.settingsRequestCode);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    Log.i("Location", "PendingIntent unable to execute request.");
                    return;
                }
            case 8502:
                Log.i("Location", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                return;
            default:
                return;
        }
    }

    public LocationSettingsCallback(LocationAccessActivity activity) {
        this.activity = activity;
    }
}
