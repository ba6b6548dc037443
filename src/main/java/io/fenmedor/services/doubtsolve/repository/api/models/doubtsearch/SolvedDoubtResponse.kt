/*
 * Gson shape of one solved doubt in a user's page, carrying its lesson media and its question
 * image.
 */
package io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch

/**
 * A solved doubt as the listSolvedDoubtsByUser query selects it; createdAt is ISO-8601.
 */
data class SolvedDoubtResponse(
    val id: String,
    val name: String?,
    val createdAt: String,
    val lesson: Lesson,
    val question: Question
) {
    /**
     * Only the media of the lesson is selected, with the video and thumbnail still as stored
     * paths.
     */
    data class Lesson(
        val id: String,
        val duration: Double,
        val thumbnail: String?,
        val videoID: String?
    )

    data class Question(val questionImage: String?)
}
