/*
 * Builds a DoubtSolveComment for a user from a lesson, a solved doubt or a query. It holds the ids
 * privately until toComment assembles them. Of the three secondary constructors, only the query
 * one sets queryID.
 */
package io.fenmedor.services.doubtsolve.models

import com.amplifyframework.datastore.generated.model.DoubtSolveComment
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

data class DoubtSolveCommentModel(
    private val lessonID: String,
    val reason: String = "",
    private val queryID: String?,
    private val questionID: String? = "",
    private val solutionID: String = ""
) {

    constructor(
        model: DoubtLessonModel,
        questionID: String? = "",
        reason: String
    ) : this(
        lessonID = model.id,
        reason = reason,
        queryID = null,
        questionID = questionID,
        solutionID = "",
    )

    /**
     * Missing lesson or question ids on the solved doubt become empty strings.
     */
    constructor(
        solvedDoubt: SolvedDoubtModel,
        reason: String
    ) : this(
        lessonID = solvedDoubt.lessonID ?: "",
        reason = reason,
        queryID = null,
        questionID = solvedDoubt.questionID ?: "",
        solutionID = "",
    )

    /**
     * The lesson id is taken from the query's solution, so a query without a solution throws
     * NullPointerException.
     */
    constructor(
        model: DoubtQueryModel,
        reason: String = ""
    ) : this(
        lessonID = model.solution!!.id,
        reason = reason,
        queryID = model.id,
        questionID = model.questionID,
        solutionID = "",
    )

    fun toComment(userID: String): DoubtSolveComment {
        // The id joins userID and lessonID with a dash, for example u1 and l9 give u1-l9, so one
        // user maps to one id per lesson.
        val comment = DoubtSolveComment.builder()
            .id("$userID-$lessonID")
            .userId(userID)
            .lessonId(lessonID)
            .queryId(queryID)
            .questionId(questionID)
            .text(reason)
            .build()

        return comment
    }
}
