/*
 * Base url and relative path that DeeplinkApiModule and DeeplinkApi combine.
 */
package io.fenmedor.services.deeplink.repository.api

object DeeplinkConstants {
    /**
     * Ends in a slash so the relative path below resolves under it.
     */
    val baseURL = "https://links.example/"

    const val hash = "deeplink/hash"
}
