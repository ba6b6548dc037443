/*
 * Turns ConnectivityManager's network callbacks into a cold Flow of connectivity. Each collector
 * registers its own callback for networks with internet capability, receives the current state
 * first, and unregisters when collection ends.
 */
package io.fenmedor.clients.connectivityclient

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ConnectivityClient @Inject constructor(
    private val connectivityManager: ConnectivityManager
) {

    /**
     * Emits the current state first, then each change, until the collector stops.
     */
    fun isConnected(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // An available network is reported as connected without re-checking, so equal
                // values can be emitted one after another.
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Re-reads the active network, so the flow stays true when another network is
                // still connected after one is lost.
                trySend(hasConnection())
            }
        }
        // Sent before registering, so a first value arrives even if no callback ever fires.
        trySend(hasConnection())
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
        // Keeps the flow open until cancellation; without awaitClose, callbackFlow fails when its
        // block returns and the callback would stay registered.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    @Suppress("DEPRECATION")
    private fun hasConnection() = connectivityManager.activeNetworkInfo?.isConnected == true
}
