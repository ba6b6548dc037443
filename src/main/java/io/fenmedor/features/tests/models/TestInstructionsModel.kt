/*
 * Holds an instructions page's names, question count and instruction lines.
 */
package io.fenmedor.features.tests.models

data class TestInstructionsModel(
    val testName: String,
    val topicName: String,
    val questionsCount: Int,
    val instructions: List<String>
)
