/*
 * Relays network reachability into a plain Boolean LiveData. observe subscribes a forwarding
 * observer to NetworkStatusLiveData for a lifecycle owner, and that observer copies each non-null
 * value into stateLiveData; stopObserving removes every observer that owner has on the
 * connectivity source.
 */
package app.analytics;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityStateHolder {
    public final NetworkStatusLiveData connectivity;
    /**
     * Filled only through the forwarding observer's setValue, and holds no value until the first
     * connectivity value arrives.
     */
    public final MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();

    public ConnectivityStateHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.connectivity = new NetworkStatusLiveData(context);
    }

    public final void observe(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.connectivity.observe(lifecycleOwner, new NetworkStateForwardObserver(this));
    }

    public final void stopObserving(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.connectivity.removeObservers(lifecycleOwner);
    }
}
