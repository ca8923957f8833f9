/*
 * Drives the jobs screen by passing Bundle data to the TrackJobsActions view, reading and writing
 * user data through AppPreferences, and reporting the user's network location. Calling saveState
 * with a null Bundle starts network location updates, reverse-geocodes the last known position and
 * uploads it. Later onLocationChanged callbacks repeat that upload until one is marked sent.
 * Network calls run on the IO dispatcher inside coroutines whose parent is scopeJob on the main
 * dispatcher, so their results reach the view on the main thread. Calling start cancels that job,
 * sets the view to null and removes location updates.
 */
package app.job

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import app.analytics.DeeplinkNudgeManager
import app.community.NewLocationHandler
import app.community.RemoteConfigApiHandler
import app.data.result.Resource
import app.jobs.track.TrackJobsActions
import app.jobs.track.TrackJobsController
import app.prefs.AppPreferences
import app.view.helpers.trackContextEvent
import com.belmetor.beltalix.data.model.NetworkLocation
import com.belmetor.beltalix.data.model.SuccessResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class JobPresenter(private val context: Context, private var view: TrackJobsActions?) :
    TrackJobsController, LocationListener, KoinComponent, CoroutineScope {
    /**
     * Injected lazily through Koin; every other member reaches it through the dataRepository
     * getter.
     */
    private val repository: AppPreferences by inject()
    /**
     * Written only by setVisible and read only by isBusy.
     */
    private var loading = false
    /**
     * Written only by setEnabled and read only by isReady.
     */
    private var active = false
    /**
     * Set in saveState from the auth token response, or "" when there is none, and sent with each
     * network location upload.
     */
    private var userId = ""
    private val minDistance = 10L
    /**
     * Together with minDistance this asks for updates at most every 60,000 ms (1000 * 60) and only
     * after a move of 10 metres.
     */
    private val minTime = (1000 * 60).toLong()
    /**
     * Stays null until saveState(null) runs, so start called earlier skips removing updates.
     */
    private var locationManager: LocationManager? = null
    /**
     * Becomes true as soon as an upload starts and false again if that upload returns an error,
     * which lets onLocationChanged retry.
     */
    private var networkLocationSent = false

    override fun reset() {
    }

    override fun start() {
        // Cancels running work, drops the view and stops location updates
        scopeJob.cancel()
        view = null
        locationManager?.removeUpdates(this)
    }

    override fun stop() {
        // An empty notificationCount is replaced by "0" before the view registers its listeners.
        if (dataRepository.notificationCount.isEmpty()) {
            dataRepository.notiCount = "0"
        }
        view?.addListeners()
    }

    override fun setVisible(visible: Boolean) {
        loading = visible
    }

    override fun dismiss() {
        // The remote config fetch runs on IO, and the when block resumes on Main because scope
        // uses the main dispatcher.
        scope.launch {
            when (val response =
                withContext(Dispatchers.IO) { RemoteConfigApiHandler.getRemoteConfigData("overlay_lead") }) {
                is Resource.Success -> {
                    // The success payload is cast to SuccessResponse. Only a non-null, non-empty
                    // result is shown, and Error or Loading shows nothing.
                    val overlayLeadResponse = response.data as SuccessResponse
                    overlayLeadResponse.result?.let { result ->

                        if (result.isNotEmpty()) {
                            view?.showMessage(result)
                        }
                    }
                }
                is Resource.Error -> {
                }
                is Resource.Loading -> {
                }
            }
        }
    }

    override fun isBusy(): Boolean {
        return loading
    }

    override fun isReady(): Boolean {
        return active
    }

    override fun setEnabled(enabled: Boolean) {
        active = enabled
    }

    override fun saveState(state: Bundle?) {
        if (state == null) {
            val course = dataRepository.userData?.course
            userId = dataRepository.authTokenResponse?.userid ?: ""

            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            this.locationManager = locationManager

            // When the network provider is disabled, the whole location block is skipped and only
            // clearResults below runs.
            val isLocationEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (isLocationEnabled) {
                // Without coarse location permission, only a denial event is tracked and nothing
                // is requested.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    DeeplinkNudgeManager.trackEvent(
                        context,
                        "JOBNETWORKLOCATIONPERMISIONDENIED"
                    )
                } else {
                    var addresses: List<Address>? = null
                    var latitude = ""
                    var longitude = ""
                    try {
                        DeeplinkNudgeManager.trackEvent(
                            context,
                            "JOBNETWORKLOCATIONFETCHINGSTARTED",
                            HashMap<String, Any>()
                        )
                        // This presenter registers itself as the listener, so later fixes arrive
                        // in onLocationChanged.
                        locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            minTime,
                            minDistance.toFloat(),
                            this
                        )
                        val locationByNetwork =
                            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        // If there is no last known location, these become the text "null".
                        latitude = locationByNetwork?.latitude.toString()
                        longitude = locationByNetwork?.longitude.toString()

                        // If there is no last known location, the !! throws a
                        // NullPointerException. The catch below handles it, and addresses stays
                        // null.
                        DeeplinkNudgeManager.webEngageUser.setLocation(
                            locationByNetwork!!.latitude,
                            locationByNetwork.longitude
                        )

                        DeeplinkNudgeManager.trackEvent(
                            context,
                            "JOBNETWORKLOCATIONFETCHINEND",
                            HashMap<String, Any>()
                        )
                        val geocoder = Geocoder(context, Locale.getDefault())
                        // The geocoder is asked for at most one address for the position.
                        addresses = geocoder.getFromLocation(
                            locationByNetwork.latitude,
                            locationByNetwork.longitude,
                            1
                        )
                    } catch (ioException: Exception) {
                        // Any exception ends up here, including failures from
                        // requestLocationUpdates and the geocoder.
                        Log.e("IOException : ", "error")
                        FirebaseCrashlytics.getInstance().recordException(ioException)
                        DeeplinkNudgeManager.trackEvent(
                            context,
                            "JOBETWORKLOCATIONIOERROR"
                        )
                    }

                    // Both a thrown exception and an empty geocoder result end up in the address
                    // error event, and nothing is uploaded.
                    if (addresses == null || addresses!!.isEmpty()) {
                        Log.e("ErrorAddress : ", "No Address Found")
                        DeeplinkNudgeManager.trackEvent(
                            context,
                            "JOBNETWORKLOCATIONADDRESSERROR"
                        )
                    } else {
                        val address = addresses!![0]
                        val adminArea: String = address.locality ?: ""
                        val locality: String = address.subLocality ?: ""
                        // Only a non-empty locality is stored as user_city; otherwise the stored
                        // value is left unchanged.
                        if (adminArea != "") {
                            // store locally
                            dataRepository.putValue(dataRepository.prefs, "user_city", adminArea)
                        }
                        // The arguments bind by position: the address line fills adminArea, the
                        // subLocality fills address_line, and the locality fills locality. The
                        // coordinates are the strings built above.
                        uploadNetworkData(
                            address.getAddressLine(0),
                            locality,
                            adminArea,
                            latitude,
                            longitude
                        )
                    }
                }
            }

            // Runs on every path through the null-state branch, whether or not location work
            // succeeded.
            view?.clearResults()
        } else {
            // A non-null Bundle skips location work entirely and only decides which dialog the
            // view shows.
            val tagId = state.getString("tag")
            val filter = state.getString("image")
            val minSalary = state.getString("min_salary", null)
            val audioRecommended = state.getBoolean("audio_recommended", false)
            val companyName = state.getString("name", "")
            val isSingleCouseJob = state.getBoolean("jobformbasedjobs", false)
            val response = dataRepository.userData
            val course = response?.course

            view?.clearResults()
            // A missing or blank min_salary shows the tag dialog. Any other value, for example
            // "15000", shows the image dialog with that value.
            if (minSalary == null || minSalary.isBlank()) {
                view?.showDialog(tagId, filter, companyName, audioRecommended, isSingleCouseJob)
            } else {
                view?.showImageDialog(minSalary, filter, isSingleCouseJob)
            }
        }
    }

    override fun restoreState(extras: Bundle) {
        var salaryMinVal = 0
        var salaryMaxVal = 0
        // salaryMax is read only when salaryMin is present; otherwise both stay 0.
        if (extras.containsKey("salaryMin")) {
            salaryMinVal = extras.getInt("salaryMin")
            salaryMaxVal = extras.getInt("salaryMax")
        }
        // Each string filter falls back to "" when its key is absent.
        val jobType =
            if (extras.containsKey("job_type")) extras.getString("job_type", "") else ""
        val experience =
            if (extras.containsKey("experience")) extras.getString("experience", "") else ""
        val qualification =
            if (extras.containsKey("qualification")) extras.getString("qualification", "") else ""
        val tags = if (extras.containsKey("tags")) extras.getString("tags", "") else ""
        val city = if (extras.containsKey("city")) extras.getString("city", "") else ""
        val isSingleCouseJob =
            if (extras.containsKey("jobformbasedjobs")) extras.getBoolean("jobformbasedjobs", false) else false

        view?.updateFilters(
            tags,
            salaryMinVal,
            salaryMaxVal,
            experience,
            qualification,
            jobType,
            city,
        )
    }

    /**
     * Builds the NetworkLocation from the arguments and userId, sets UserCity from locality as a
     * user property, and posts the location on IO. Only a successful post tracks the fetched
     * event.
     */
    private fun uploadNetworkData(
        adminArea: String?,
        address_line: String?,
        locality: String?,
        latitude: String,
        longitude: String
    ) {

        val networkLocation = NetworkLocation(
            userid = userId,
            location = locality,
            latitude = latitude,
            address = adminArea,
            longitude = longitude,
            locality = address_line
        )
        // Set before the post starts, so location callbacks arriving meanwhile do not begin a
        // second upload.
        networkLocationSent = true
        val attr = HashMap<String, Any?>()
        attr["UserCity"] = locality

        DeeplinkNudgeManager.setUserProperties(context, attr)

        val m = HashMap<String, Any?>()
        m["LOCATION"] = locality
        m["LOCALITY"] = address_line
        m["USERID"] = userId
        scope.launch {
            val addNetworkLocationResponse =
                withContext(Dispatchers.IO) { NewLocationHandler.addNetworkLocation(networkLocation) }
            when (addNetworkLocationResponse) {
                is Resource.Success -> {
                    DeeplinkNudgeManager.trackEvent(context, "JOBNETWORKLOCATIONFETCHED", m)
                }
                is Resource.Error -> {
                    // Clearing the flag on error lets the next location fix try the upload again.
                    networkLocationSent = false
                }
                is Resource.Loading -> {
                }
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        // Once an upload has started or succeeded, further fixes are ignored. They are handled
        // again only if that upload failed.
        if (!networkLocationSent) {
            val latitude = location.latitude
            val longitude = location.longitude
            DeeplinkNudgeManager.webEngageUser.setLocation(location.latitude, location.longitude)
            val geocoder = Geocoder(context, Locale.getDefault())

            var addresses: List<Address>? = null

            try {
                // Geocoder errors are recorded and leave addresses null, so the upload below still
                // happens.
                addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            } catch (ioException: Exception) {
                Log.e("IOException : ", "error")
                FirebaseCrashlytics.getInstance().recordException(ioException)
            }

            if (addresses == null || addresses.isEmpty()) {
                Log.e("ErrorAddress : ", "No Address Found")
                // Without an address, the coordinates are still uploaded, with every address field
                // null.
                uploadNetworkData(null, null, null, latitude.toString(), longitude.toString())
            } else {
                val address = addresses[0]
                val adminArea: String = address.locality ?: ""
                val locality: String = address.subLocality ?: ""
                val address_line = address.getAddressLine(0)
                Log.i("Location found", "" + address.locality + " " + address.countryName)

                // Same positional binding as in saveState: the address line fills adminArea and
                // the subLocality fills address_line.
                uploadNetworkData(
                    address_line,
                    locality,
                    adminArea,
                    latitude.toString(),
                    longitude.toString()
                )
            }
        }
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    /**
     * Parent job of all coroutines started by this presenter.
     * Cancelling it cancels all of them.
     */
    private val scopeJob = Job()

    /**
     * Scope in which this presenter launches its coroutines.
     */
    private val scope = CoroutineScope(coroutineContext)
    /**
     * scopeJob is declared above scope, so it is already initialized when scope reads this getter
     * during construction. scope captures Main + scopeJob once, so cancelling scopeJob in start
     * also stops scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    /**
     * Get data repository
     */
    val dataRepository: AppPreferences
        get() = repository
}
