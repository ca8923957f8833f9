package app.beltalix.api;

import com.belmetor.beltalix.data.model.GPSLocation;
import com.belmetor.beltalix.data.model.NetworkLocation;

import n.n.d;
import u.g0.a_2;
import u.g0.o_2;

public interface LocationApi {

    /**
     * Posts the GPS reading and receives the same model type back.
     */
    @o_2("app/insert_user_gps_location")
    Object insertUserGpsLocation(@a_2 GPSLocation location, d<? super GPSLocation> cont);

    /**
     * Network counterpart of insertUserGpsLocation, under the same "app/" prefix.
     */
    @o_2("app/insert_user_network_location")
    Object insertUserNetworkLocation(@a_2 NetworkLocation location, d<? super NetworkLocation> cont);
}
