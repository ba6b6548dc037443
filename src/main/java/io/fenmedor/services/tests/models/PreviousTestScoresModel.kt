package io.fenmedor.services.tests.models

import io.fenmedor.features.tests.models.AttemptedTestModel

/**
 * A topic (practice) or full test year (exam) the user has taken tests of; tests holds their scores
 * once the card is opened.
 */
data class PreviousTestScoresModel(
    val id: String,
    val topicID: String,
    val topicName: String,
    val subjectName: String,
    val userTestType: UserTestTypeModel,
    val isCompleted: Boolean,
    val questionsCount: Int,
    val color: String?,
    val image: String?,
    var tests: List<AttemptedTestModel> = emptyList()
)
