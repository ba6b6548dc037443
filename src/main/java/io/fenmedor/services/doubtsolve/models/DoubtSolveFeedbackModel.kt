/*
 * Collects a user's verdict on a solution lesson from any of three doubt models and turns it into
 * the DataStore DoubtSolveFeedback record. toFeedback derives the record id from the user and
 * lesson, so rating the same lesson again addresses the same record.
 */
package io.fenmedor.services.doubtsolve.models

import com.amplifyframework.datastore.generated.model.DoubtSolveFeedback
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

/**
 * A like or dislike of a solution video; one feedback per user and lesson.
 */
data class DoubtSolveFeedbackModel(
    val lessonID: String,
    val like: Boolean,
    val dislikeMessage: String? = null,
    val questionId: String? = null,
    val queryID: String? = null
) {
    /**
     * A lesson carries no query, so queryID stays null.
     */
    constructor(solution: DoubtLessonModel, like: Boolean, dislikeMessage: String? = null, questionId: String? = null) :
            this(solution.id, like, dislikeMessage, questionId)

    /**
     * Prefers the loaded solution's id and falls back to solutionID when no solution object is
     * loaded. The query's own id becomes queryID.
     */
    constructor(solution: DoubtQueryModel, like: Boolean, dislikeMessage: String? = null) :
            this(solution.solution?.id ?: solution.solutionID, like, dislikeMessage, solution.questionID, solution.id)

    /**
     * A solved doubt without a lessonID gives an empty lessonID, which the record id then carries
     * as well.
     */
    constructor(solution: SolvedDoubtModel, like: Boolean, dislikeMessage: String? = null) :
            this(solution.lessonID ?: "", like, dislikeMessage, solution.questionID)

    /**
     * userID is given here rather than held by the model, so the same verdict builds a separate
     * record for each user.
     */
    fun toFeedback(userID: String): DoubtSolveFeedback = DoubtSolveFeedback.builder()
        .id(getID(lessonID, userID))
        .userId(userID)
        .lessonId(lessonID)
        .questionId(questionId)
        .queryId(queryID)
        .satisfied(like)
        .reason(dislikeMessage)
        .build()

    companion object {
        // For example, user u1 and lesson l9 give the id u1-l9.
        fun getID(lessonID: String, userID: String) = "$userID-$lessonID"
    }
}
