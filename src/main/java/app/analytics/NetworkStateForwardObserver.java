/*
 * Observer that copies each non-null Boolean from the connectivity source into the holder's
 * stateLiveData; null values are dropped, so the holder never receives a null state.
 */
package app.analytics;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class NetworkStateForwardObserver implements Observer {
    public final /* synthetic */ ConnectivityStateHolder f$0;

    public /* synthetic */ NetworkStateForwardObserver(ConnectivityStateHolder connectivityStateHolder) {
        this.f$0 = connectivityStateHolder;
    }

    public final void onChanged(Object obj) {
        ConnectivityStateHolder connectivityStateHolder = this.f$0;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(connectivityStateHolder, "this$0");
        if (bool != null) {
            // setValue is valid here because LiveData calls its observers on the main thread.
            connectivityStateHolder.stateLiveData.setValue(bool.booleanValue());
        }
    }
}
