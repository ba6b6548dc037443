/*
 * Builds the test start screen's data from either a topic test or a past-paper test, with each
 * secondary constructor mapping its source onto the primary one. The instructions come from
 * TestDescription, chosen by test flow. Topic tests always use TOPICAL, while a past paper's flow
 * is inferred from words in its name.
 */
package io.fenmedor.features.courses.coursejourney.tests.models

import io.fenmedor.features.tests.TestDescription
import io.fenmedor.features.tests.models.TestFlowModel
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.tests.models.TopicTestModel

/**
 * What the start screen of a course-journey test shows: its name, chapter, subject, question
 * count and the instructions for its kind of test.
 */
class CourseJourneyStartTestModel(
    val testID: String,
    val chapterName: String,
    val questionsCount: Int,
    val testName: String,
    val subjectName: String,
    val instructions: List<String>
) {
    /**
     * A missing topic name becomes an empty chapter name.
     */
    constructor(model: TopicTestModel) : this(
        testID = model.id,
        chapterName = model.topicName ?: "",
        questionsCount = model.questionCount,
        testName = model.name,
        subjectName = model.subjectName,
        instructions = TestDescription.getTestDescriptionByType(TestFlowModel.TOPICAL)
    )

    /** A past paper's instructions follow its type: MCQs, short or long questions. */
    constructor(model: FullTestTypeModel) : this(
        testID = model.id,
        chapterName = model.topicName,
        questionsCount = model.questionCount,
        testName = model.name,
        subjectName = model.subjectName,
        instructions = TestDescription.getTestDescriptionByType(
            when {
                // "short" is checked before "long" and case is ignored, so "Short and Long
                // Questions" counts as short, and a name with neither word falls back to MCQ.
                model.name.contains("short", ignoreCase = true) -> TestFlowModel.SHORT_QUESTION
                model.name.contains("long", ignoreCase = true) -> TestFlowModel.LONG_QUESTION
                else -> TestFlowModel.MCQ
            }
        )
    )
}
