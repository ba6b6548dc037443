/*
 * Retrofit interface for the photo search, sent as a multipart POST of the user id, the doubt type
 * and the image file. The reply is a DoubtSearchResponse.
 */
package io.fenmedor.services.doubtsolve.repository.api.doubtsearch

import io.fenmedor.services.doubtsolve.repository.api.DoubtSolveConstants
import io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch.DoubtSearchResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface DoubtSearchApi {

    /**
     * Uploads the photographed question and answers the lessons that solve it.
     */
    @Multipart
    @POST(DoubtSolveConstants.doubtSearch)
    suspend fun searchDoubt(
        @Part("userID") userID: RequestBody,
        @Part("userDoubtType") userDoubtType: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<DoubtSearchResponse>
}
