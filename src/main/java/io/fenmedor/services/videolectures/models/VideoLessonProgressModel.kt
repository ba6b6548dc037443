/*
 * Carries one user's watched time for a lesson and converts it to and from the generated
 * VideoLessonProgress record, with toModel deriving the record id from lesson and user.
 */
package io.fenmedor.services.videolectures.models

import com.amplifyframework.datastore.generated.model.VideoLessonProgress

data class VideoLessonProgressModel(val watchedTime: Int, val topicID: String, val subjectID: String, val lessonID: String) {

    companion object {
        /**
         * Joins with a hyphen: lesson "L1" and user "U7" give "L1-U7".
         */
        fun getID(lessonID: String, userID: String): String {
            return "$lessonID-$userID"
        }
    }

    /**
     * A null watch time throws; null ids become empty strings.
     */
    constructor(model: VideoLessonProgress) : this(
        model.watchTimeInSeconds!!,
        model.topicId ?: "",
        model.subjectId ?: "",
        model.lessonId ?: ""
    )

    fun toModel(userID: String): VideoLessonProgress {
        return VideoLessonProgress.builder()
            .lessonId(lessonID)
            .topicId(topicID)
            .subjectId(subjectID)
            .userId(userID)
            .watchTimeInSeconds(watchedTime)
            .id(getID(lessonID, userID))
            .build()
    }
}
