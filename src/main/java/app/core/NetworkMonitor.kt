/*
 * Listens for system network changes and publishes them to a shared DeviceStateVM. It publishes
 * availability as a Boolean and, for validated networks, the transports as a NetworkGroup. Nothing
 * is observed until registerCallback runs. The callback keeps a set of live networks, so
 * availability turns false only when the last of them is lost.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.DeviceStateVM
import viewmodel.DefaultViewModelOwner

object NetworkMonitor {
    fun registerCallback() {
        val networkRequest = NetworkRequest.Builder().build()
        val manager = (Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Nothing in this object unregisters the callback, so once registered it stays active for
        // the life of the process.
        manager.registerNetworkCallback(networkRequest, networkCallback)
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // 以应用级的 ViewModelStore 获取共享的 DeviceStateVM
        private val deviceStateVm by lazy {
            // Locking on DeviceStateVM's class object serializes this lookup with any other code
            // that locks the same object, so concurrent first uses do not race while creating the
            // view model.
            synchronized(DeviceStateVM::class.java) {
                val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
                ViewModelLazy(DeviceStateVM::class, DefaultViewModelOwner, { factory }).value
            }
        }

        // Holds the networks reported available and not yet lost. It is guarded by its own monitor
        // because the callback methods can touch it from different calls.
        private val activeNetworks = HashSet<Network>()

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Callbacks arrive off the main thread, hence postValue. The value is posted every
            // time, since a read can see a value before a pending post lands.
            synchronized(activeNetworks) { activeNetworks.add(network) }
            deviceStateVm.networkAvailable().postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Removal and the emptiness check happen under one lock so that no add can slip
            // between them. For example, with Wi-Fi and cellular both up, losing Wi-Fi leaves
            // cellular in the set and nothing is posted.
            val noneLeft = synchronized(activeNetworks) { activeNetworks.remove(network); activeNetworks.isEmpty() }
            if (noneLeft) {
                deviceStateVm.networkAvailable().postValue(false)
            }
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, capabilities)
            // 检测是否能够访问互联网
            if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                val hasBluetooth = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                val hasCellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                val hasWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                // The three flags are independent and can all be true. An update without
                // validation posts nothing, so the last validated NetworkGroup stays in place.
                val networkGroup = NetworkGroup(hasCellular, hasWifi, hasBluetooth)
                deviceStateVm.networkTransport().postValue(networkGroup)
            }
        }
    }
}
