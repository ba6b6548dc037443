/*
 * Retrofit interface for the tickets service. Its one suspend call returns the raw Response, so
 * callers read the status and body themselves.
 */
package io.fenmedor.services.monetization.repository.api.tiwariseth

import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserFeatureTicketsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TiwariSethApi {

    /**
     * The user's tickets of a feature for the current month.
     */
    @GET(TiwariSethConstants.tickets)
    suspend fun getUserTickets(
        @Query("userID") userID: String,
        @Query("feature") feature: String,
        @Query("featureResourceID") featureResourceID: String?
    ): Response<UserFeatureTicketsResponse>
}
