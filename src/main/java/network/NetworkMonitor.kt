/*
 * Tracks whether the device has a validated internet connection and exposes the answer as a
 * StateFlow<Boolean>. Construction seeds the flag by scanning all current networks and then
 * registers a callback for the default network. Callback events add networks to activeNetworks or
 * remove them according to hasValidInternet, and each change sets the flag to whether that set is
 * non-empty. The field and both accessor methods all return the same flow.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NetworkMonitor(
    context: Context
) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Networks currently judged usable. As a set, it counts a network once even when onAvailable
     * and onCapabilitiesChanged both report it.
     */
    private val activeNetworks = mutableSetOf<Network>()

    private val connectedState = MutableStateFlow(false)
    @JvmField
    val connected: StateFlow<Boolean> = connectedState

    fun getConnected(): StateFlow<Boolean> = connected

    fun connected(): StateFlow<Boolean> = connected

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            val caps = connectivityManager.getNetworkCapabilities(network)
            // onAvailable can arrive before the network is validated, so caps may lack VALIDATED
            // here. Such a network is added later by onCapabilitiesChanged.
            if (caps != null && hasValidInternet(caps)) {
                activeNetworks.add(network)
                updateConnected()
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)

            // A network that loses validation or internet is dropped here, so the flag can turn
            // false without any onLost call.
            if (hasValidInternet(networkCapabilities)) {
                activeNetworks.add(network)
            } else {
                activeNetworks.remove(network)
            }

            updateConnected()
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            activeNetworks.remove(network)
            updateConnected()
        }
    }

    init {
        val currentState = connectivityManager.allNetworks.any {
            val caps = connectivityManager.getNetworkCapabilities(it)
            caps != null && hasValidInternet(caps)
        }

        // The seed comes from the scan alone while activeNetworks is still empty. The first
        // callback event then recomputes the flag only from the networks that callbacks have
        // reported.
        connectedState.value = currentState

        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    private fun updateConnected() {
        connectedState.value = activeNetworks.isNotEmpty()
    }

    private fun hasValidInternet(caps: NetworkCapabilities): Boolean {
        // Requires INTERNET and VALIDATED plus a Wi-Fi, cellular or Ethernet transport. For
        // example, Wi-Fi held behind an unanswered captive portal lacks VALIDATED and counts as
        // offline.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                (
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        )
    }

}
