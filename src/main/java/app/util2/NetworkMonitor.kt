/*
 * Tracks device connectivity with one ConnectivityManager callback and publishes it to a
 * MustInitVM. initDoneLiveData is posted true when the first network comes up and false when the
 * last one is lost. dataReadyLiveData gets the transport mix of each validated network. register
 * must run before any events arrive, and the view model is only created on the first event.
 */
package app.util2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import viewmodel.AppViewModelStores
import com.blankj.utilcode.util.Utils
import com.zendelia.main.viewmodel.MustInitVM

/**
 * 网络监听
 */
object NetworkMonitor {

    val networkCallback = NetworkStateCallback()

    fun register(app: Application) {
        val builder = NetworkRequest.Builder()
        // The builder is left at its defaults, so no specific transport is requested.
        val networkRequest = builder.build()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerNetworkCallback(networkRequest, networkCallback)
    }

    /** The form the older app.core.NetworkMonitor had (AppLauncher calls both). */
    fun registerCallback() = register(Utils.getApp())

    class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
        // Built once, under both the lazy lock and a class lock, using the application's
        // AndroidViewModelFactory and the store from AppViewModelStores.
        private val mustInitVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            synchronized(MustInitVM::class.java) {
                val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
                ViewModelLazy(
                    MustInitVM::class,
                    { AppViewModelStores.viewModelStore() },
                    { factory }
                ).value
            }
        }

        /** Networks reported available and not yet lost. */
        private val availableNetworks = HashSet<Network>()

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // 网络恢复
            val firstUp = synchronized(availableNetworks) {
                // add returns false for a network already in the set, so true is posted only on
                // the change from zero networks to one. A second network coming up posts nothing.
                availableNetworks.add(network) && availableNetworks.size == 1
            }
            if (firstUp) {
                mustInitVm.initDoneLiveData.let {
                    // Callbacks run off the main thread, so this uses postValue. The set, not a
                    // value a pending post may not have replaced yet, tells that the state changes.
                    it.postValue(true)
                }
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // 网络断开
            val noneLeft = synchronized(availableNetworks) {
                // Removing an unknown network leaves the set as it was, so if it was already
                // empty, false is posted again.
                availableNetworks.remove(network)
                availableNetworks.isEmpty()
            }
            if (noneLeft) {
                mustInitVm.initDoneLiveData.let {
                    it.postValue(false)
                }
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Only validated networks are reported. The cellular, Wi-Fi and Bluetooth flags are
            // passed by position, so validated Wi-Fi gives (false, true, false).
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                val newValue = app.core.NetworkGroup(
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                )
                mustInitVm.dataReadyLiveData.postValue(newValue)
            }
        }
    }
}
