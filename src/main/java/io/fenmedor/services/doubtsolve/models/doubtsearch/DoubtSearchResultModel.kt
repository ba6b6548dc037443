package io.fenmedor.services.doubtsolve.models.doubtsearch

/**
 * What a photographed question matched: its stored id, and the grade, subject and board of the
 * matched question when there is one.
 */
data class DoubtSearchResultModel(
    val questionID: String,
    val hasResults: Boolean,
    val grade: String?,
    val subject: String?,
    val board: String?
)
