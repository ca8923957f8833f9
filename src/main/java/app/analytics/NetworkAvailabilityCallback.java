/*
 * Network callback that keeps a set of connected networks known to provide internet and pushes the
 * combined state to NetworkStatusLiveData. It posts true when such a network appears and false
 * once the last one is lost. Each change to the set happens under its lock, and results go out
 * through postValue because these callbacks run off the main thread.
 */
package app.analytics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@RequiresApi(21)
public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final /* synthetic */ NetworkStatusLiveData connectivityLiveData;
    /**
     * Holds only networks that reported internet capability when they became available.
     */
    private final Set<Network> validNetworks = new HashSet<>();

    public NetworkAvailabilityCallback(NetworkStatusLiveData networkStatusLiveData) {
        this.connectivityLiveData = networkStatusLiveData;
    }

    /**
     * Posts true only when the network reports NET_CAPABILITY_INTERNET. Missing
     * capabilities post nothing.
     */
    public void onAvailable(Network network) {
        Boolean bool;
        Intrinsics.checkNotNullParameter(network, "network");
        Log.d(this.connectivityLiveData.tag, "onAvailable: " + network);
        // Capabilities may be null for a network that is already gone; that yields null here, so
        // nothing is posted.
        NetworkCapabilities networkCapabilities = this.connectivityLiveData.connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities != null) {
            bool = Boolean.valueOf(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        } else {
            bool = null;
        }
        Log.d(this.connectivityLiveData.tag, "onAvailable: " + network + ", " + bool);
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            synchronized (this.validNetworks) {
                this.validNetworks.add(network);
            }
            // Posted each time a qualifying network appears, even if the value is already true, so
            // observers can see repeated true values.
            this.connectivityLiveData.postValue(Boolean.TRUE);
        }
    }

    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Log.d(this.connectivityLiveData.tag, "onLost: " + network);
        // Posts false only once no network with internet capability is still connected.
        boolean noneLeft;
        synchronized (this.validNetworks) {
            // Removing a network that was never added leaves the set unchanged, but the emptiness
            // check still runs, so an empty set posts false again.
            this.validNetworks.remove(network);
            noneLeft = this.validNetworks.isEmpty();
        }
        if (noneLeft) {
            this.connectivityLiveData.postValue(Boolean.FALSE);
        }
    }
}
