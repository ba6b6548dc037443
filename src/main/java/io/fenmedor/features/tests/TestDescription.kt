/*
 * Returns the list of instruction lines shown before a test, chosen by its flow. The when has no
 * else branch, so it must name every TestFlowModel value, and a new value needs a branch here.
 * Each call builds a fresh list, so callers may hold it without sharing state.
 */
package io.fenmedor.features.tests

import io.fenmedor.features.tests.models.TestFlowModel

object TestDescription {

    fun getTestDescriptionByType(
        testFlow: TestFlowModel
    ): List<String> {
        return when (testFlow) {
            TestFlowModel.TOPICAL -> getTopicalTestDescription()
            TestFlowModel.MCQ -> getMcqsTestDescription()
            TestFlowModel.SHORT_QUESTION -> getSubjectiveTestDescription()
            // Short and long question flows share one subjective list, so editing it changes both.
            TestFlowModel.LONG_QUESTION -> getSubjectiveTestDescription()
            TestFlowModel.ECAT_TOPICAL_TEST -> getEcatTopicalTestDescription()
            TestFlowModel.ECAT_GRAND_TEST -> getEcatGrandTestDescription()
            TestFlowModel.DIAGNOSTIC_TEST -> getDiagnosticTestDescription()
        }
    }

    /**
     * Diagnostic instructions: skipping scores zero, a calculator is not allowed, and solutions
     * and report cards are given per section and per subject after the full test.
     */
    private fun getDiagnosticTestDescription(): List<String> {
        return listOf(
            "1 mark is awarded for correct attempt and 0 mark for incorrect attempt or skipping questions",
            "Calculator is not allowed",
            "You can view the solutions and video explanation to the questions for each section after you have submitted the full test",
            "You can view the report card for each subject after completing the full test"
        )
    }

    /**
     * This is the only list that allows a calculator, and only for three named subjects.
     */
    private fun getEcatTopicalTestDescription(): List<String> {
        return listOf(
            "1 mark is awarded for correct attempt and 0 mark for incorrect attempt",
            "Calculator is allowed (for Maths, Chemistry and Physics only)",
            "You can view the solutions to the question and video explanation after you have submitted the full test",
            "You can view the report card after completing test",
            "Do rough work on rough paper (and select correct answer)"
        )
    }

    /**
     * Grand test has four lines and, unlike the topical ECAT list, no calculator line.
     */
    private fun getEcatGrandTestDescription(): List<String> {
        return listOf(
            "1 mark is awarded for correct attempt and 0 mark for incorrect attempt (and 0 for skip?)",
            "You can view the solutions to the question and video explanation after you have submitted the full test",
            "Report card after completing test",
            "Do rough work on rough paper (and select correct answer)"
        )
    }

    /**
     * Three lines shared by the short and long question flows.
     */
    private fun getSubjectiveTestDescription(): List<String> {
        return listOf(
            "Yeh test graded nahi hai. Is test mai sirf subjective questions hain. Questions rough sheet par solve karein aur phir solution check karein.",
            "Is test mai puray syllabus aur saray topics se questions puchay jayengay",
            "Aap pura test submit karne k baad hi saray questions k sahi jawab dekh saktay hain"
        )
    }

    /**
     * Used only for the MCQ flow; it has three lines.
     */
    private fun getMcqsTestDescription(): List<String> {
        return listOf(
            "Is test mai sirf MCQs hain. Answers denay k liye sahi option select karein.",
            "Is test mai puray syllabus aur saray topics se questions puchay jayengay.",
            "Aap pura test submit karne k baad hi saray questions k sahi answers dekh saktay hain."
        )
    }

    /**
     * Topical flow mixes MCQ and subjective questions, so its four lines cover both.
     */
    private fun getTopicalTestDescription(): List<String> {
        return listOf(
            "Is test mai 2 types k questions hain. MCQs k liye sahi option select karein. Subjective question rough sheet par solve karein aur solution check karein.",
            "Aap answer submit karne k baad change nahi kar saktay.",
            "Answer submit karne k baad aap sahi answer ka video solution dekh saktay hain.",
            "Pura test submit karne k baad aap saray questions k sahi answers dekh saktay hain."
        )
    }
}
