/*
 * Holds the address parts of the tickets service used by TiwariSethApi.
 */
package io.fenmedor.services.monetization.repository.api.tiwariseth

object TiwariSethConstants {
    /**
     * Ends in a slash so the relative paths below resolve under it.
     */
    val baseURL = "https://tickets.example/"

    /**
     * Relative path appended to baseURL for the tickets call.
     */
    const val tickets = "tickets"
}
