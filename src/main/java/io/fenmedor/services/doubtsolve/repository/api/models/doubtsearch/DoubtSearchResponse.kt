package io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch

/**
 * The doubt search reply; error is set instead of the rest when the search was refused.
 */
data class DoubtSearchResponse(
    val questionID: String?,
    val questionImage: String?,
    val hasResults: Boolean?,
    val grade: String?,
    val subject: String?,
    val board: String?,
    val lessons: List<Lesson>?,
    val error: String?
) {
    /**
     * A solution lesson; videoID and thumbnail are stored paths, signed before playing.
     */
    data class Lesson(
        val id: String,
        val name: String?,
        val videoID: String?,
        val thumbnail: String?,
        val subjectID: String?,
        val questionName: String?,
        val duration: Double?
    )
}
