/*
 * Converts a generated DoubtLesson record into a lesson model. Video and thumbnail URLs stay null
 * until signUrls fills them, and the duration can be read back in minutes.
 */
package io.fenmedor.services.doubtsolve.models

import com.amplifyframework.datastore.generated.model.DoubtLesson
import kotlin.math.roundToInt

data class DoubtLessonModel(
    val id: String,
    val name: String,
    var videoID: String,
    var thumbnailID: String,
    var videoURL: String? = null,
    var subjectID: String? = null,
    var questionName: String? = null,
    var thumbnailURL: String? = null,
    var duration: Double = 0.0
) {

    /**
     * Only ids and metadata are copied; videoURL and thumbnailURL keep their null defaults.
     */
    constructor(model: DoubtLesson) : this(
        id = model.id,
        name = model.name,
        videoID = model.videoId,
        thumbnailID = model.thumbnail,
        subjectID = model.subjectId,
        questionName = model.questionName,
        duration = model.duration
    )

    fun signUrls(videoURL: String, thumbnail: String) {
        this.thumbnailURL = thumbnail
        this.videoURL = videoURL
    }

    fun durationInMinutes(): Double {
        // Divides by 60 and rounds to two decimals: 125 gives 208.33 after scaling, rounds to 208,
        // then 2.08.
        return (duration / 60 * 100).roundToInt() / 100.0
    }
}
