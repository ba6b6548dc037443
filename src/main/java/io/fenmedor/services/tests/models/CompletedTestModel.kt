/*
 * Holds the topic and subject names of a completed test.
 */
package io.fenmedor.services.tests.models

data class CompletedTestModel(
    val topicName: String,
    val subject: String,
)
