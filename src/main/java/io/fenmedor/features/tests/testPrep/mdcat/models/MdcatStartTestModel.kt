/*
 * Builds the details shown before a test starts: ID, chapter name, question count, test and
 * subject names, and a list of instruction strings. Two secondary constructors fit either a full
 * test or a topic test into this shape, and each chooses instructions differently. Full tests get
 * an instruction set chosen from keywords in the test name. Topic tests always get the set for
 * mixed MCQ and subjective questions.
 */
package io.fenmedor.features.tests.testPrep.mdcat.models

import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.tests.models.TopicTestModel

class MdcatStartTestModel(
    val testID: String,
    val chapterName: String,
    val questionsCount: Int,
    val testName: String,
    val subjectName: String,
    val instructions: List<String>
) {

    /**
     * Maps a full test, using its full-test year ID as the test ID and its topic name as the
     * chapter name.
     */
    constructor(model: FullTestTypeModel) : this(
        model.fullTestYearID,
        model.topicName,
        model.questionCount,
        model.name,
        model.subjectName,
        getInstructions(model)
    )

    /**
     * Maps a topic test. A null topic name becomes an empty chapter name, so the chapter field is
     * never null.
     */
    constructor(model: TopicTestModel) : this(
        model.testID,
        model.topicName ?: "",
        model.questionCount,
        model.name,
        model.subjectName,
        getTopicalTestDescription()
    )

    companion object {

        // Picks the instruction set from the test name; anything not short or long is treated as MCQ
        fun getInstructions(model: FullTestTypeModel): List<String> = when {
            // Keywords are checked in order, so a name containing both "mcq" and "long" gets MCQ
            // instructions. A name like "Long Questions Paper" matches only "long" and gets the
            // subjective set.
            model.name.contains("mcq", ignoreCase = true) -> getMCQInstructions()
            model.name.contains("short", ignoreCase = true) -> getSubjectiveTestDescription()
            model.name.contains("long", ignoreCase = true) -> getSubjectiveTestDescription()
            else -> getMCQInstructions()
        }

        // Used only by the topic-test constructor and describes tests that mix MCQs with
        // subjective questions.
        private fun getTopicalTestDescription(): List<String> = listOf(
            "Is test mai 2 types k questions hain. MCQs k liye sahi option select karein. Subjective question rough sheet par solve karein aur solution check karein.",
            "Aap answer submit karne k baad change nahi kar saktay.",
            "Answer submit karne k baad aap sahi answer ka video solution dekh saktay hain.",
            "Pura test submit karne k baad aap saray questions k sahi answers dekh saktay hain."
        )

        private fun getMCQInstructions(): List<String> = listOf(
            "Is test mai sirf MCQs hain. Answers denay k liye sahi option select karein.",
            "Is test mai puray syllabus aur saray topics se questions puchay jayengay.",
            "Aap pura test submit karne k baad hi saray questions k sahi answers dekh saktay hain."
        )

        // Shared by names matching "short" and "long", so both kinds of test show identical
        // instructions.
        private fun getSubjectiveTestDescription(): List<String> = listOf(
            "Yeh test graded nahi hai. Is test mai sirf subjective questions hain. Questions rough sheet par solve karein aur phir solution check karein.",
            "Is test mai puray syllabus aur saray topics se questions puchay jayengay",
            "Aap pura test submit karne k baad hi saray questions k sahi jawab dekh saktay hain"
        )
    }
}
