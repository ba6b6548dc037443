/*
 * Flattens a datastore RecommendedTest into plain display fields. Each companion helper branches
 * on isFullTest, reading from the full-test chain when it is set and from the topic-test chain
 * otherwise. The secondary constructor composes those helpers into one model.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.RecommendedTest
import com.amplifyframework.datastore.generated.model.TestSubject

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.academics.models.AvailabilityModel

data class RecommendedTestModel(
    val id: String,
    val name: String,
    val subjectName: String,
    val availabilityModel: AvailabilityModel,
    val position: Int,
    val topicName: String,
    val image: String,
    val color: String,
    val testID: String,
    val isFullTest: Boolean,
    var isLocked: Boolean = false,
    val gradeID: String,
) {

    fun updateIsLocked(access: Boolean) {
        // Access can only clear the lock, never set it. With access true, isLocked becomes false.
        // With access false, the current value is kept, so a model that is already unlocked stays
        // unlocked.
        isLocked = access.not() && this.isLocked
    }

    companion object {
        /**
         * A record with both fullTest and topicTest set is treated as a full test by every helper
         * below.
         */
        fun isFullTest(model: RecommendedTest): Boolean = model.fullTest != null
        /**
         * A missing lock flag anywhere in the chosen chain is resolved through orDefault.
         */
        fun isLocked(model: RecommendedTest): Boolean {
            return if (isFullTest(model)) {
                model.fullTest?.fullTestType?.isLocked
            } else {
                model.topicTest?.isLocked
            }.orDefault()
        }

        /**
         * Returns an empty string when any link in the chosen chain is null.
         */
        fun getTestID(model: RecommendedTest): String {
            return if (isFullTest(model)) {
                model.fullTest?.fullTestType?.id
            } else {
                model.topicTest?.id
            } ?: ""
        }

        /**
         * Full tests reach the subject through fullTestYear, and topic tests reach it through
         * testTopic.
         */
        fun getSubject(model: RecommendedTest): TestSubject? {
            return if (isFullTest(model)) {
                model.fullTest?.fullTestType?.fullTestYear?.testSubject
            } else model.topicTest?.testTopic?.testSubject
        }

        fun getTopicName(model: RecommendedTest): String {
            return if (isFullTest(model)) {
                model.fullTest?.fullTestType?.fullTestYear?.name
            } else {
                model.topicTest?.testTopic?.name
            } ?: ""
        }

        /**
         * Empty when the subject or its grade is missing.
         */
        fun getGradeID(model: RecommendedTest): String {
            return getSubject(model)?.grade?.id ?: ""
        }
    }

    /**
     * getSubject is evaluated three times here, and each call walks the chain again.
     */
    constructor(model: RecommendedTest) : this(
        id = model.id,
        name = if (isFullTest(model)) {
            // A full test without a fullTestType falls back to an empty name.
            model.fullTest?.fullTestType?.name ?: ""
        } else model.topicTest?.testNumber?.name ?: "",
        subjectName = getSubject(model)?.name ?: "",
        image = getSubject(model)?.image ?: "",
        color = getSubject(model)?.color ?: "",
        availabilityModel = AvailabilityModel.toAvailability(model.availability),
        position = model.position ?: 0,
        topicName = getTopicName(model),
        testID = getTestID(model),
        isFullTest = isFullTest(model),
        isLocked = isLocked(model),
        gradeID = getGradeID(model)
    )
}
