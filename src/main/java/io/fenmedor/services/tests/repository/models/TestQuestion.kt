/*
 * Immutable question with its HTML body, ID, optional correct option and video details, and a
 * subjective flag.
 */
package io.fenmedor.services.tests.repository.models

data class TestQuestion(val html: String, val questionID: String, val correctOptionID : String?, val videoID: String?,
    val videoDuration : Double?, val videoURL: String?, val isSubjective: Boolean)
