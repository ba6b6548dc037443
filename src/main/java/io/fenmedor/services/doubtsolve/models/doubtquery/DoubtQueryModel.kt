/*
 * Converts a generated DoubtQuery record into an app-side model and derives status flags from it.
 * The secondary constructor fills defaults where the record lacks a solution or state. isActive,
 * showAsActive and isRetractable are then derived from flowState, queryState and createdAt.
 */
package io.fenmedor.services.doubtsolve.models.doubtquery

import com.amplifyframework.datastore.generated.model.DoubtQuery
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel
import io.fenmedor.services.doubtsolve.models.DoubtStateModel
import java.util.Date

data class DoubtQueryModel(
    val id: String,
    val flowState: DoubtQueryFlowStateModel?,
    val questionUrlID: String,
    val questionID: String,
    val solutionID: String,
    var questionImage: String? = null,
    val rejectedReason: String? = null,
    val queryState: DoubtStateModel = DoubtStateModel.PENDING,
    val showAsActive: Boolean = false,
    var solution: DoubtLessonModel? = null,
    val createdAt: Date = Date()
) {

    /**
     * Expects question and createdAt to be present on the record. solutionID becomes an empty
     * string when there is no solution. A null flow state maps to COMPLETED, which makes
     * showAsActive false.
     */
    constructor(model: DoubtQuery) : this(
        id = model.id,
        flowState = DoubtQueryFlowStateModel.toModel(model.flowState),
        questionUrlID = model.question.questionImage,
        questionID = model.question.id,
        solutionID = model.solution?.id ?: "",
        rejectedReason = model.rejectedReason,
        queryState = if (model.state == null) DoubtStateModel.PENDING else DoubtStateModel.toModel(model.state),
        showAsActive = isNotViewed(DoubtQueryFlowStateModel.toModel(model.flowState)),
        solution = model.solution?.lesson?.let { DoubtLessonModel(it) },
        createdAt = model.createdAt.toDate(),
    )

    /**
     * Evaluated against the current clock on each read, so its value can change over time without
     * any field changing.
     */
    val isRetractable: Boolean
        get() {
            val currentTimeInMills = System.currentTimeMillis().toFloat()
            return isRecent(createdAt, currentTimeInMills)
        }

    fun isRecent(date: Date, currentTimeInMills: Float): Boolean {
        val dateInMills = date.time.toFloat()
        // A createdAt in the future yields false rather than a negative difference.
        if (currentTimeInMills < dateInMills) {
            return false
        }
        // true once at least two hours have passed since the date
        val diffInHours = ((currentTimeInMills - dateInMills) / 1000) / 3600.0f
        return diffInHours >= 2.0f
    }

    /**
     * A null flowState still counts as active unless the query state is DROPPED.
     */
    val isActive: Boolean get() {
        if(flowState == DoubtQueryFlowStateModel.COMPLETED) {
            return false
        }
        return queryState != DoubtStateModel.DROPPED
    }

    companion object {
        private fun isNotViewed(flowState: DoubtQueryFlowStateModel?): Boolean {
            return flowState != DoubtQueryFlowStateModel.COMPLETED
        }
    }
}
