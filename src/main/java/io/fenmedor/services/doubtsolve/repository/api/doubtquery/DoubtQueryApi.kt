/*
 * Retrofit interface that submits a searched question to teachers. It POSTs a DoubtQueryRequest as
 * JSON to the doubt query path, and the reply carries the created query's id.
 */
package io.fenmedor.services.doubtsolve.repository.api.doubtquery

import io.fenmedor.services.doubtsolve.repository.api.DoubtSolveConstants
import io.fenmedor.services.doubtsolve.repository.api.models.doubtquery.DoubtQueryRequest
import io.fenmedor.services.doubtsolve.repository.api.models.doubtquery.DoubtQueryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DoubtQueryApi {

    /**
     * Returns the raw Response, so callers check the HTTP status before reading the body.
     */
    @POST(DoubtSolveConstants.doubtQuery)
    suspend fun sendToDoubtQuery(@Body request: DoubtQueryRequest): Response<DoubtQueryResponse>
}
