/*
 * Converts a lesson bookmark state into a datastore VideoLessonBookmark record for a user.
 */
package io.fenmedor.services.videolectures.models

import com.amplifyframework.datastore.generated.model.VideoLessonBookmark
import io.fenmedor.services.academics.models.VideoLessonModel

data class VideoLessonBookmarkModel(
    val isActive: Boolean,
    val videoLessonID: String
) {

    companion object {
        fun getID(lessonID: String, userID: String): String {
            // Unlike the reaction ID, this has no separator, so user u1 and lesson l9 give u1l9,
            // one ID per user and lesson.
            return "$userID$lessonID"
        }
    }

    constructor(model: VideoLessonModel, isActive: Boolean) : this(
        isActive = isActive,
        videoLessonID = model.id
    )

    fun toVideoLessonBookmark(userID: String): VideoLessonBookmark =
        VideoLessonBookmark.builder()
            .videoLessonId(videoLessonID)
            .userId(userID)
            .isActive(isActive)
            .id(getID(videoLessonID, userID))
            .build()
}
