/*
 * Converts the raw doubt search reply into app models: the match summary, the solution lessons
 * still holding unsigned stored paths, and the question image path. The lessons and the image
 * match the inputs that DoubtSearchSignRequest takes for signing.
 */
package io.fenmedor.services.doubtsolve.models.doubtsearch

import io.fenmedor.services.doubtsolve.models.DoubtLessonModel
import io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch.DoubtSearchResponse

/**
 * A search's result with its solution lessons and the stored question image.
 */
data class DoubtSearchResultDataModel(
    val result: DoubtSearchResultModel,
    val lessons: List<DoubtLessonModel>,
    val questionImage: String?
) {
    /**
     * A missing questionID becomes empty, a missing hasResults becomes false, and a null lessons
     * list gives no lessons.
     */
    constructor(response: DoubtSearchResponse) : this(
        DoubtSearchResultModel(
            response.questionID ?: "",
            response.hasResults ?: false,
            response.grade,
            response.subject,
            response.board
        ),
        response.lessons.orEmpty().map {
            // A missing name, video or thumbnail becomes empty and a missing duration becomes 0.0.
            // The two null arguments are not filled from this reply.
            DoubtLessonModel(it.id, it.name ?: "", it.videoID ?: "", it.thumbnail ?: "", null, it.subjectID, it.questionName, null, it.duration ?: 0.0)
        },
        response.questionImage
    )
}
