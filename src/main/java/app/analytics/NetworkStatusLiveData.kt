/*
 * Reports network availability as LiveData, listening to ConnectivityManager only while there are
 * active observers. onActive registers a callback for networks with internet capability, and
 * onInactive unregisters that same callback, so the two calls must alternate.
 */
package app.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData

class NetworkStatusLiveData(context: Context) : LiveData<Boolean>() {

		@JvmField val tag = "C-Manager"
		private lateinit var networkCallback: ConnectivityManager.NetworkCallback

		@JvmField val connectivityManager =
			context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

		private val validNetworks: MutableSet<Network> = HashSet()

		// The network callback posts from its own thread
		public override fun postValue(value: Boolean?) = super.postValue(value)

		@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
		override fun onActive() {
				// A new callback is built on each activation, so onInactive always unregisters the
				// one registered most recently.
				networkCallback = NetworkAvailabilityCallback(this)
				val request =   NetworkRequest.Builder()
						.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
						.build()
				connectivityManager.registerNetworkCallback(request, networkCallback)

		}

		@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
		override fun onInactive() {
				connectivityManager.unregisterNetworkCallback(networkCallback)
		}

}
