/*
 * Holds the base URL and relative endpoint path for the video REST service.
 */
package io.fenmedor.services.videolectures.repository.api

object Constants {
    fun getBaseURL() = "https://vod-service.example/"
    const val getVideoEndpoint = "video/url"
}
