/*
 * Sends the user's location to NewLocationHandler, either as a GPS fix or as a network fix, and
 * reports the outcome. Each submit or save call builds a location object with the cached userId.
 * It runs the handler call on the IO dispatcher, then logs an analytics event back on the main
 * thread; for GPS it also saves the city and updates the view. dismissForm fills userId from
 * preferences, and closeForm cancels pending work and drops the view.
 */
package app.location

import android.content.Context
import app.analytics.DeeplinkNudgeManager
import app.community.NewLocationHandler
import app.data.result.Resource
import app.location.callback.FormCallback
import app.location.callback.StatusCallback
import app.prefs.AppPreferences
import app.view.helpers.twoEntryMap
import com.belmetor.beltalix.data.model.GPSLocation
import com.belmetor.beltalix.data.model.NetworkLocation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocationAccessPresenter internal constructor(
    private val context: Context,
    private var view: StatusCallback?
) : FormCallback,
    CoroutineScope, KoinComponent {
    /**
     * Stays null until dismissForm runs, so locations built before then carry a null user id.
     */
    private var userId: String? = null
    private var job: Job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Built once from coroutineContext, so it shares job: cancelling job in closeForm cancels
     * every coroutine launched here, and later launches start already cancelled.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val prefs: AppPreferences by inject()

    override fun dismissForm() {
       // A missing token or user id yields an empty string rather than null.
       userId= prefs.authTokenResponse?.userid.orEmpty()
    }

    override fun submitFormData(
        state: String?,
        locality: String?,
        city: String?,
        latitude: String,
        longitude: String
    ) {
        val gpsLocation = GPSLocation(
            userId,
            city,
            state,
            latitude,
            longitude,
            locality
        )

        // The attributes are captured now, so the event reports the userId held at submit time.
        val eventAttrs = twoEntryMap("LOCATION", city, "LOCALITY", locality)
        eventAttrs["USERID"] = userId


        scope.launch {

            // The handler call runs off the main thread; the rest of the block resumes on Main,
            // where the view can be touched.
            val resource = withContext(Dispatchers.IO) {
                NewLocationHandler.addGPSLocation(gpsLocation)
            }
            when (resource) {
                is Resource.Success -> {
                        DeeplinkNudgeManager.trackEvent(
                            context,
                            "LOCATIONFETCHEDSUCCESSFULLY",
                            eventAttrs,
                        )
                    // A null city is stored as an empty string.
                    prefs.putString(prefs.preferences, "user_city", city ?: "")
                    view?.setLoading(false)
                    view?.refresh()
                }

                is Resource.Error -> {

                    // On failure the view is only refreshed.
                    view?.refresh()

                }

                else -> Unit
            }

        }


    }


    override fun saveFormData(
        state: String?,
        locality: String?,
        city: String?,
        latitude: String,
        longitude: String
    ) {
        // Arguments are positional, so their order must match NetworkLocation's constructor.
        val networkLocation = NetworkLocation(
            userId,
            city,
            latitude,
            state,
            longitude,
            locality
        )
        val eventAttrs = twoEntryMap("LOCATION", city, "LOCALITY", locality)
        eventAttrs["USERID"] = userId
        scope.launch {

            val resource = withContext(Dispatchers.IO) {
                NewLocationHandler.addNetworkLocation(networkLocation)
            }
            // Only success is tracked; an error or any other result leaves no trace.
            when (resource) {
                is Resource.Success -> {
                    DeeplinkNudgeManager.trackEvent(
                        context,
                        "NETWORKLOCATIONFETCHEDSUCCESSFULLY",
                        eventAttrs
                    )
                }

                is Resource.Error -> {
                }

                else -> Unit
            }

        }

    }

    override fun closeForm() {
        job.cancel()
        // With the view gone, any later view?. call in a still-running block does nothing.
        view = null
    }


}
