/*
 * Tracks whether any network is available by keeping a set of the networks that one shared
 * callback reports. startNetworkCallback must run before stopNetworkCallback, which unregisters
 * that same callback and empties the set.
 */
package com.gartenix.matitech.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import timber.log.Timber
import kotlin.properties.Delegates

object NetworkConnectionMonitor {

    private const val TAG = "NetworkConnection"

    fun startNetworkCallback(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            callback
        )
    }

    fun stopNetworkCallback(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.unregisterNetworkCallback(callback)
        synchronized(availableNetworks) { availableNetworks.clear() }
    }

    /**
     * The observer logs every assignment, including repeats of the same value.
     */
    var isConnected: Boolean by Delegates.observable(false) { _, _, newValue ->
        Timber.tag(TAG).d(newValue.toString())
    }

    private val availableNetworks = mutableSetOf<Network>()

    private val callback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            // Locking on the set keeps callback updates and the clear in stopNetworkCallback from
            // interleaving.
            synchronized(availableNetworks) {
                availableNetworks.add(network)
                isConnected = true
            }
        }

        override fun onLost(network: Network) {
            synchronized(availableNetworks) {
                availableNetworks.remove(network)
                // The flag is recomputed rather than set to false. With Wi-Fi and cellular both
                // available, losing Wi-Fi leaves one network, so it stays true.
                isConnected = availableNetworks.isNotEmpty()
            }
        }
    }
}
