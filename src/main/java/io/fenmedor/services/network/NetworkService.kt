/*
 * Hands the connectivity client's connected-state flow straight to callers and adds nothing.
 */
package io.fenmedor.services.network

import io.fenmedor.clients.connectivityclient.ConnectivityClient
import kotlinx.coroutines.flow.Flow

class NetworkService(private val client: ConnectivityClient) {

    fun isConnected(): Flow<Boolean> = client.isConnected()
}
