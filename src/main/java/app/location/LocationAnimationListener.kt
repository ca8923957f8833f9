/*
 * When the intro animation ends, starts fetching the location on LocationAccessActivity if
 * permission is already granted, or otherwise asks the user for it.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.animation.Animation
import androidx.core.app.ActivityCompat
import com.belmetor.beltalix.locationAccess.LocationAccessActivity

class LocationAnimationListener internal constructor(private val activity: LocationAccessActivity) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // Check for the permission incase the user accepted/rejected the permission
        if (activity.permissionGranted) {
            // Start fetching the user's location
            activity.progressBar!!.visibility = View.VISIBLE
            // The LocationManager is stored on the activity before the network fetch and the
            // settings check are started.
            activity.locationManager =
                activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            activity.fetchNetworkLocation()
            activity.checkLocationSettings()
        } else {
            // The user's answer comes back through the activity's onRequestPermissionsResult under
            // locationPermissionRequestCode.
            ActivityCompat.requestPermissions(
                activity,
                activity.locationPermissions,
                activity.locationPermissionRequestCode
            )
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
