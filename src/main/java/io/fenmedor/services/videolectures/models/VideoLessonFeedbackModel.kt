/*
 * Turns a user's free-text lesson feedback into a datastore VideoLessonComment.
 */
package io.fenmedor.services.videolectures.models

import com.amplifyframework.datastore.generated.model.VideoLessonComment

data class VideoLessonFeedbackModel(
    val videoLessonID: String,
    val feedback: String
) {
    fun toVideoLessonComment(userID: String): VideoLessonComment =
        VideoLessonComment.builder()
            .lessonId(videoLessonID)
            .userId(userID)
            .text(feedback)
            .build()

}
