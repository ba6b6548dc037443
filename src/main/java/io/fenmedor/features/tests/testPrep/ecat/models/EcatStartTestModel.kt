/*
 * Turns either a full test or a topic test into one shape: ID, chapter name, question count, name
 * and a list of instruction lines. Each secondary constructor maps its source model onto the
 * primary one and picks the instruction list by source type. The lists come from private companion
 * functions, which build a fresh list on each call.
 */
package io.fenmedor.features.tests.testPrep.ecat.models

import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.tests.models.TopicTestModel

class EcatStartTestModel(
    val testID: String,
    val chapterName: String,
    val questionsCount: Int,
    val testName: String,
    val instructions: List<String>
) {
    /**
     * A full test keeps its topic name as it is and always gets the grand-test instructions.
     */
    constructor(model: FullTestTypeModel) : this(
        testID = model.id,
        chapterName = model.topicName,
        questionsCount = model.questionCount,
        testName = model.name,
        instructions = getEcatGrandTestDescription()
    )

    /**
     * topicName can be null on this model, so it falls back to an empty string and chapterName
     * stays non-null.
     */
    constructor(model: TopicTestModel) : this(
        testID = model.id,
        chapterName = model.topicName ?: "",
        questionsCount = model.questionCount,
        testName = model.name,
        instructions = getEcatTopicalTestDescription()
    )

    companion object {
        // Returns four fixed lines; unlike the topical list, it has no calculator line.
        private fun getEcatGrandTestDescription(): List<String> {
            return listOf(
                "1 mark is awarded for correct attempt and 0 mark for incorrect attempt (and 0 for skip?)",
                "You can view the solutions to the question and video explanation after you have submitted the full test",
                "Report card after completing test",
                "Do rough work on rough paper (and select correct answer)"
            )
        }

        // Returns five fixed lines in the order listed, and this is the only list with the
        // calculator note.
        private fun getEcatTopicalTestDescription(): List<String> {
            return listOf(
                "1 mark is awarded for correct attempt and 0 mark for incorrect attempt",
                "Calculator is allowed (for Maths, Chemistry and Physics only)",
                "You can view the solutions to the question and video explanation after you have submitted the full test",
                "You can view the report card after completing test",
                "Do rough work on rough paper (and select correct answer)"
            )
        }
    }
}
