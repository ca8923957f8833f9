/*
 * Sends a user's GPS or network location to the server and wraps the server's reply in a Resource.
 * Both methods share one API proxy and report any exception with the same fixed error text.
 */
package app.community

import app.beltalix.api.LocationApi
import com.belmetor.beltalix.data.model.GPSLocation
import com.belmetor.beltalix.data.model.NetworkLocation
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import org.koin.core.component.KoinComponent

object NewLocationHandler : KoinComponent {
    /**
     * Built once, when the object is first accessed rather than at app start.
     */
    private val locationApi: LocationApi =
        ApiClientWithLogging.getRetrofit().create(LocationApi::class.java)

    suspend fun addGPSLocation(location: GPSLocation): Resource<GPSLocation> {
        return try {
            Resource.Success(locationApi.insertUserGpsLocation(location))
        } catch (_: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun addNetworkLocation(location: NetworkLocation): Resource<NetworkLocation> {
        return try {
            Resource.Success(locationApi.insertUserNetworkLocation(location))
        } catch (_: Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
