/*
 * Configures an intent by putting the lecture's id under the "videoLessonId" extra. Whatever reads
 * the intent must use that same key.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import android.content.Intent
import io.fenmedor.services.academics.models.VideoLessonModel

class CourseLectureVideoIntent(private val lecture: VideoLessonModel) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("videoLessonId", lecture.id)
    }

}
