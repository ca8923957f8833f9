/*
 * Obtains the device location after the fine-location permission is granted, reverse-geocodes it
 * with Geocoder, and hands the coordinates and any address parts found to the injected
 * FormCallback presenter. onRequestPermissionsResult creates the LocationManager, runs
 * fetchNetworkLocation (last-known network fix plus network updates delivered to
 * onLocationChanged), then checkLocationSettings. That either starts fused high-accuracy updates
 * at once when GPS is on, or runs a Play services settings check whose outcome returns through
 * onActivityResult. The locationResolved flag is shared by the network paths so that only one
 * network fix is saved. Both kinds of updates are removed in onPause and onStop through
 * stopLocationUpdates.
 */
package com.belmetor.beltalix.locationAccess

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import app.analytics.DeeplinkNudgeManager
import app.location.LocationAnimationClickListener
import app.location.LocationSettingsCallback
import app.location.callback.FormCallback
import app.location.callback.StatusCallback
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.onboarding_chat.OnboardingChatActivity
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import java.util.Locale

/**
 * Implements LocationListener to receive network-provider updates, and StatusCallback so its
 * loading indicator and navigation can be driven through that interface.
 */
class LocationAccessActivity : AppCompatActivity(), StatusCallback, LocationListener {

    /**
     * Set by fetchNetworkLocation once a network fix with coordinates has been saved; while false,
     * each onLocationChanged call saves its fix.
     */
    private var locationResolved: Boolean = false
    private lateinit var userId: String
    /**
     * Koin supplies the presenter, passing this activity as the definition parameter.
     */
    private val presenter: FormCallback by inject { parametersOf(this) }
    private val session: AppPreferences by inject()

    /**
     * Assigned only when fused updates start, so stopLocationUpdates checks isInitialized before
     * using it.
     */
    lateinit var locationCallBack: LocationCallback
    var fusedLocationClient: FusedLocationProviderClient? = null
    var locationManager: LocationManager? = null

    lateinit var allowAccessCard: CardView
    /**
     * Written when the permission is granted but not read anywhere in this class.
     */
    var permissionGranted = false
    /**
     * Both request codes equal 1 but do not collide, because permission results and activity
     * results arrive through separate callbacks.
     */
    val locationPermissionRequestCode = 1
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    lateinit var progressBar: ProgressBar
    private val updateInterval = 10000L
    /**
     * Derived as half the update interval: 10000 / 2 = 5000 ms.
     */
    private val fastestInterval = updateInterval / 2
    @JvmField val settingsRequestCode = 1

    lateinit var blinkAnimation: Animation
    private var isNewUser: Boolean = false

    /**
     * Converted to Float when passed to requestLocationUpdates, so network fixes are delivered
     * only after a 10 m move, at most every 60000 ms.
     */
    private val minDistance = 10L // Minimum distance change in meters
    private val networkUpdateInterval = 60000L

    /**
     * Shows the progress bar on true and removes it from layout (GONE rather than INVISIBLE) on
     * false.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBar.visibility = View.VISIBLE

        } else {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Routes to the onboarding chat when the newuser extra was true and to the community feed
     * otherwise, and finishes this activity in both cases so Back does not return here.
     */
    override fun refresh() {
        if (isNewUser) {
            startActivity(Intent(this, OnboardingChatActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, CommunityPostActivity::class.java))
            finish()
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings-resolution result is handled; RESULT_OK starts fused updates, while a
        // cancel is just logged and no fused location is requested.
        if (requestCode == settingsRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.i("Location",
                        "User agreed to make required location settings changes.")
                    startFusedLocationUpdates()
                }
                Activity.RESULT_CANCELED -> Log.i("Location",
                    "User chose not to make required location settings changes.")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_location)

        //region Initialize Views
        allowAccessCard = findViewById(R.id.allowAccessCV)

        //endregion

        //region initialize progress bar

        progressBar = findViewById(R.id.progressbar)

        //endregion

        // Make sure the database instance is set up
        FirebaseDatabase.getInstance().reference

        //region Blink Animation

        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.button_blink_animation)

        //endregion


        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Falls back to an empty string when there is no auth token or user id, so userId is
        // always initialized before it is sent to analytics below.
        userId = session.getAuthToken()?.userid.orEmpty()

        // Called before the intent extras are read and before the click listener is attached, so
        // it runs before any location work can begin.
        presenter.dismissForm()
        // Retrieve the username from the Intent
        intent.getStringExtra("username")
        // Read once here; refresh later branches on it.
        isNewUser = intent.getBooleanExtra("newuser", false)

        DeeplinkNudgeManager.identifyUser(this, userId)


        DeeplinkNudgeManager.trackEvent(this, "LOCATIONACCESSACTIVITY", hashMapOf())

        allowAccessCard.setOnClickListener(LocationAnimationClickListener(this))
    }

    /**
     * The presenter is closed before super.onDestroy so that it still sees the activity alive.
     */
    override fun onDestroy() {
        // Close the form when the activity is destroyed
        presenter.closeForm()
        super.onDestroy()
    }

    override fun onLocationChanged(location: Location) {
        // fetchNetworkLocation runs on the main thread, and these updates are posted to that
        // thread's looper, so this runs unresolved only when that method saved nothing. For
        // example, when there is no last-known fix, no coordinates were saved.
        if (!locationResolved) {

            // Fetch latitude and longitude
            val latitude = location.latitude
            val longitude = location.longitude
            // The analytics profile gets the coordinates before geocoding, so they are recorded
            // even if no address is found.
            DeeplinkNudgeManager.webEngageUser.setLocation(latitude, longitude)
            DeeplinkNudgeManager.trackEvent(this,
                "NETWORKLOCATIONFETCHINGEND",
                hashMapOf())

            // Fetch address from latitude and longitude
            val geocoder = Geocoder(this, Locale.getDefault())

            // Stays null when the geocoder throws; the exception is logged and reported, and the
            // null-address branch below still saves the coordinates.
            var address: List<Address>? = null

            try {
                // Getting the Addresses
                address = geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: Exception) {
                Log.e("IOException : ", "error")
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            //saving the address
            if (address != null && address.isNotEmpty()) {//if address not equal to null

                // Only one result was requested, so the first entry is the only one; a missing
                // locality or sub-locality becomes an empty string.
                val firstAddress: Address = address[0]

                // Extract the city, area and address line from the address
                val city = firstAddress.locality ?: ""
                val area = firstAddress.subLocality ?: ""
                val addressLine = firstAddress.getAddressLine(0)

                Log.i("Location found",
                    "${firstAddress.locality} ${firstAddress.countryName}")
                //call the presenter to submit the data
                presenter.saveFormData(addressLine,
                    area,
                    city,
                    latitude.toString(),
                    longitude.toString())
            } else {
                DeeplinkNudgeManager.trackEvent(this,
                    "NETWORKLOCATIONADDRESSERROR",
                    hashMapOf())
                Log.e("ErrorAddress : ", "No Address Found")
                // With no address, all three address fields are passed as null and only the
                // coordinates are saved.
                presenter.saveFormData(null, null, null, latitude.toString(), longitude.toString())
            }
        }
    }

    /**
     * Updates stop whenever the activity leaves the foreground; nothing in onResume restarts them.
     */
    override fun onPause() {
        stopLocationUpdates()
        super.onPause()
    }

    //  region Location Fetching

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {}

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == locationPermissionRequestCode) {

            // grantResults is empty when the request is interrupted, so both the size and the
            // first entry are checked before treating it as granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                permissionGranted = true

                progressBar.visibility = View.VISIBLE

                // Permission was granted, proceed with accessing location

                locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

                // The network fetch runs first, then the settings check that leads to fused
                // updates, so both sources can report a location.
                fetchNetworkLocation()

                checkLocationSettings()


            } else {
                // Permission was denied

                Toast.makeText(this@LocationAccessActivity, "Permissions denied!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Remove the location updates
        stopLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun startFusedLocationUpdates() {
        // Uses the base context and creates a new client each time updates start, replacing any
        // earlier reference.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(baseContext)
        try {
            locationCallBack = object : LocationCallback() {

                override fun onLocationResult(result: LocationResult) {
                    super.onLocationResult(result)
                    if (result != null) {
                        for (location in result.locations) {

                            Log.d("Latitude_NEWW", location.latitude.toString())
                            Log.d("Longitude_NEWW", location.longitude.toString())


                            if (location.latitude.toString().isNotEmpty() && location.longitude.toString().isNotEmpty()) {
                                // Removed at the first location in the result, so the callback
                                // receives no further results after this one.
                                fusedLocationClient?.removeLocationUpdates(locationCallBack)

                               val latitude = location.latitude
                               val longitude = location.longitude
                               DeeplinkNudgeManager.webEngageUser.setLocation(latitude, longitude)

                                // Sets the UserCity property to an empty string before geocoding.
                                DeeplinkNudgeManager.setUserProperties(this@LocationAccessActivity, hashMapOf("UserCity" to ""))

                                // Fetch address from latitude and longitude
                                val geocoder = Geocoder(this@LocationAccessActivity, Locale.getDefault())
                                // As in onLocationChanged, a geocoder exception leaves this null
                                // and only the coordinates are submitted.
                                var address: List<Address>? = null

                                try {
                                    // Getting the Addresses
                                    address = geocoder.getFromLocation(latitude, longitude, 1)
                                } catch (e: Exception) {
                                    Log.e("IOException : ", "error")
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }


                                if (address != null && address.isNotEmpty()) {//if address not equal to null

                                    val firstAddress: Address = address[0]


                                    // Extract the city, area and address line from the address
                                    val city = firstAddress.locality ?: ""
                                    val area = firstAddress.subLocality ?: ""
                                    val addressLine = firstAddress.getAddressLine(0)


                                    Log.i("Location found", "${firstAddress.locality} ${firstAddress.countryName}")
                                    //call the presenter to submit the data
                                    presenter.submitFormData(addressLine, area, city, latitude.toString(), longitude.toString())
                                } else {
                                    Log.e("ErrorAddress : ", "No Address Found")
                                    presenter.submitFormData(null, null, null, latitude.toString(), longitude.toString())

                                }


                            }
                        }
                    }
                }
            }

            // Requests high-accuracy updates every 10000 ms, accepting them as often as every 5000
            // ms, delivered on the calling thread's looper.
            fusedLocationClient?.requestLocationUpdates(LocationRequest().apply {
                interval = updateInterval
                fastestInterval = this@LocationAccessActivity.fastestInterval
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }, locationCallBack, Looper.myLooper())
        } catch (unlikely: SecurityException) {
            // A missing permission at request time only logs and tracks an analytics event; no
            // retry is made.
            Log.e("error", "Lost location permission. Could not request updates. $unlikely")
            DeeplinkNudgeManager.trackEvent(this,
                "ERRORFETCHINGLOCATION",
                hashMapOf())
        }
    }

    @SuppressLint("MissingPermission")
    fun fetchNetworkLocation() {
        // When the network provider is disabled nothing is requested and locationResolved stays
        // false.
        if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {

            // This checks the coarse permission, although the request code above asks for fine
            // location.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                DeeplinkNudgeManager.trackEvent(this,
                    "NETWORKLOCATIONPERMISIONDENIED",
                    hashMapOf())
                return
            }
            var address: List<Address>? = null
            var exception: Exception? = null
            var latitude = ""
            var longitude = ""
            try {
                DeeplinkNudgeManager.trackEvent(this,
                    "NETWORKLOCATIONFETCHINGSTARTED",
                    hashMapOf())
                // Network updates are registered before the last-known fix is read, so
                // onLocationChanged can still supply a fix when none is cached.
                locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    networkUpdateInterval,
                    minDistance.toFloat(),
                    this)
                val location =
                    locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                // A null last-known location throws here and is caught below, leaving latitude and
                // longitude empty so that nothing is saved and the flag stays false.
                latitude = location!!.latitude.toString()
                longitude = location.longitude.toString()


                DeeplinkNudgeManager.webEngageUser.setLocation(location.latitude, location.longitude)
                DeeplinkNudgeManager.trackEvent(this,
                    "NETWORKLOCATIONFETCHINGEND",
                    hashMapOf())

                // Fetch address from latitude and longitude

                val geocoder = Geocoder(this, Locale.getDefault())
                address = geocoder.getFromLocation(location.latitude, location.longitude, 1)


            } catch (e: Exception) {
                // Any failure is captured rather than rethrown, so the address handling below
                // always runs; address stays null if the geocoder or anything before it failed.
                exception = e
            }
            if (exception != null) {
                Log.e("IOException : ", "error")

                FirebaseCrashlytics.getInstance().recordException(exception)
                DeeplinkNudgeManager.trackEvent(this,
                    "NETWORKLOCATIONIOERROR",
                    hashMapOf())

            }

            // isNullOrEmpty smart-casts address to non-null for the indexing below.
            if (!address.isNullOrEmpty()) { //if address not equal to null
                val firstAddress: Address = address[0]

                // Extract the city, area and address line from the address
                val city = firstAddress.locality ?: ""
                val addressLine = firstAddress.getAddressLine(0)
                val area = firstAddress.subLocality ?: ""


                Log.i("Location found", "${firstAddress.locality} ${firstAddress.countryName}")

                //call the presenter to submit the data
                locationResolved = true
                presenter.saveFormData(addressLine, area, city, latitude, longitude)

            } else {
                DeeplinkNudgeManager.trackEvent(this,
                    "NETWORKLOCATIONADDRESSERROR",
                    hashMapOf())
                Log.e("ErrorAddress : ", "No Address Found")
                // locationResolved is set on both branches once coordinates exist, so
                // onLocationChanged stops saving even when no address was found.
                if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                    locationResolved = true
                    //now address not found so we passing null value in fields
                    presenter.saveFormData(null, null, null, latitude, longitude)
                }
            }

        }

    }


    // Stop location updates when activity is stopped
    fun stopLocationUpdates() {
        // Removes the network listener; locationManager is null when permission was never granted,
        // so the safe call skips it.
        locationManager?.removeUpdates(this)
        if (fusedLocationClient != null && ::locationCallBack.isInitialized) {
            fusedLocationClient?.removeLocationUpdates(locationCallBack)
        }

    }

    fun checkLocationSettings() {
        var gpsEnabled = false
        try {
            // locationManager is assigned in onRequestPermissionsResult before this runs; if it
            // were null, the exception is swallowed and gpsEnabled stays false, which routes to
            // the settings check.
            gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }
        if (!gpsEnabled) {
            // The settings check uses the GoogleApiClient-based SettingsApi, so the client is
            // built and connected here and disconnected in the result callback.
            val googleApiClient = GoogleApiClient.Builder(this)
                .addApi(LocationServices.API).build()
            googleApiClient.connect()
            val locationRequest: LocationRequest
            locationRequest = LocationRequest()
            locationRequest.interval = updateInterval
            locationRequest.fastestInterval = fastestInterval
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            // setAlwaysShow(true) asks for the settings dialog to appear without a "never" option.
            builder.setAlwaysShow(true)

            val result: PendingResult<LocationSettingsResult> =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                    builder.build())
            val settingsCallback = LocationSettingsCallback(this)
            // The result is handed to LocationSettingsCallback; onActivityResult receives
            // settingsRequestCode results and starts fused updates on RESULT_OK.
            result.setResultCallback { settingsResult: LocationSettingsResult ->
                settingsCallback.onResult(settingsResult)
                googleApiClient.disconnect()
            }
        } else {
            // GPS already enabled, so fused updates start without any settings prompt.
            startFusedLocationUpdates()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
