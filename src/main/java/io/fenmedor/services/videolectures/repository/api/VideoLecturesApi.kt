/*
 * Retrofit interface for fetching a lesson's video URL from the REST service.
 */
package io.fenmedor.services.videolectures.repository.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoLecturesApi {

    /**
     * Sends userID and videoLessonID as query parameters; Response exposes the HTTP status and
     * error body.
     */
    @GET(Constants.getVideoEndpoint)
    suspend fun getVideoUrl(
        @Query("userID") userID: String,
        @Query("videoLessonID") videoLessonID: String,
    ): Response<VideoUrlResponse>
}
