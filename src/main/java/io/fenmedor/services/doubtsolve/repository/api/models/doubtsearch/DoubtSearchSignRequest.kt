/*
 * Lists a search result's stored paths for one signing call, then rebuilds the result from the
 * signed list by position.
 */
package io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch

import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

/**
 * The stored paths of a search result to sign: each lesson's video and thumbnail, then the
 * question image.
 */
data class DoubtSearchSignRequest(
    val doubtLessons: List<DoubtLessonModel>,
    val questionImage: String?
) {
    /**
     * Two entries per lesson, then the image, so n lessons give 2n + 1 paths. A missing image
     * still fills the last slot.
     */
    fun toList(): List<String> = doubtLessons.flatMap { listOf(it.videoID, it.thumbnailID) } + (questionImage ?: "")

    /**
     * A copy holding the signed urls, given in the order toList named the paths.
     */
    fun toDoubtLessons(signedUrls: ArrayList<String>): DoubtSearchSignRequest {
        // Lesson i reads indexes 2i and 2i + 1, so two lessons use indexes 0 to 3.
        val lessons = doubtLessons.mapIndexed { index, lesson ->
            lesson.copy().apply { signUrls(signedUrls[2 * index], signedUrls[2 * index + 1]) }
        }
        // The image url sits at index 2n, which is index 4 for two lessons.
        return DoubtSearchSignRequest(lessons, signedUrls[2 * doubtLessons.size])
    }
}
