/*
 * Declares two suspending Retrofit POSTs. One sends a GPS location and the other a network
 * location as the request body, and each decodes the reply into the type it sent.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.GPSLocation;
import com.belmetor.beltalix.data.model.NetworkLocation;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LocationApi {

    @POST("app/insert_user_gps_location")
    Object insertUserGpsLocation(@Body GPSLocation location, Continuation<? super GPSLocation> cont);

    @POST("app/insert_user_network_location")
    Object insertUserNetworkLocation(@Body NetworkLocation location, Continuation<? super NetworkLocation> cont);
}
