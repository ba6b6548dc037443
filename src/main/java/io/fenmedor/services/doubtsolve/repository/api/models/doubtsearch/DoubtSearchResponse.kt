package io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch

import com.amplifyframework.datastore.generated.model.DoubtLesson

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
    val lessons: List<DoubtLesson>?,
    val error: String?
)
