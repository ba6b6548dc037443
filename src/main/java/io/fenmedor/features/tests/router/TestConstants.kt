/*
 * String keys for the test feature's router. Each value is the same text as its constant's name.
 * As const vals they are inlined into callers at compile time, so changing a value means
 * rebuilding every user.
 */
package io.fenmedor.features.tests.router

object TestConstants {
    const val fullTestTypeID: String = "fullTestTypeID"

    const val userTestID: String = "userTestID"

    const val fullTestYearID: String = "fullTestYearID"

    const val isResumedTest: String = "isResumedTest"

    const val testFlow: String = "testFlow"

    const val retakeTest: String = "retakeTest"

    const val isRetakeMainCTA: String = "isRetakeMainCTA"

    const val testID: String = "testID"

    const val topicTestID: String = "topicTestID"

    const val selectedQuestionID: String = "selectedQuestionID"

    const val selectedOptionID: String = "selectedOptionID"

    const val diagnosticTestID: String = "diagnosticTestID"
}
