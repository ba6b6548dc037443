/*
 * Copies a repository test question into a value object, renaming questionID to id and carrying
 * the HTML, correct option, video details and subjective flag unchanged.
 */
package io.fenmedor.services.tests.models

import io.fenmedor.services.tests.repository.models.TestQuestion

/**
 * Test Question value object model
 */
data class TestQuestionModel(
    val id: String,
    val html: String,
    val correctOptionID: String,
    val videoID: String?,
    val videoDuration: Double?,
    val videoURL: String?,
    val isSubjective: Boolean
) {
    /**
     * Only correctOptionID is normalised: a missing value becomes an empty string. The video
     * fields stay nullable.
     */
    constructor(question: TestQuestion): this(
        id = question.questionID,
        html = question.html,
        correctOptionID = question.correctOptionID.orEmpty(),
        videoID = question.videoID,
        videoDuration = question.videoDuration,
        videoURL = question.videoURL,
        isSubjective = question.isSubjective
    )
}
