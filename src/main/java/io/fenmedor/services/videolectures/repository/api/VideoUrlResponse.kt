package io.fenmedor.services.videolectures.repository.api

/**
 * The playable url of a video lesson.
 */
data class VideoUrlResponse(val url: String)
