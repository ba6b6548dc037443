/*
 * Builds the analytics fields for a doubt search from a DoubtLessonModel. It fills file name,
 * video name, subject and question, and leaves the rest at their empty defaults.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

/**
 * What the solution-time event reports about the first lesson a search found. A lesson carries no
 * chapter, exercise or grade, so those stay empty.
 */
data class DoubtSearchAnalyticObject(
    val fileName: String = "",
    val videoName: String = "",
    val subjectID: String = "",
    val chapterNo: String = "",
    val exercise: String = "",
    val question: String = "",
    val grade: String = "",
) {
    companion object {
        /** Without a lesson every field is empty. */
        fun getDoubtAnalyticObject(lesson: DoubtLessonModel?): DoubtSearchAnalyticObject {
            lesson ?: return DoubtSearchAnalyticObject()
            return DoubtSearchAnalyticObject(
                fileName = lesson.videoID.substringAfterLast('/'),
                videoName = lesson.name,
                subjectID = lesson.subjectID.orEmpty(),
                question = lesson.questionName.orEmpty(),
            )
        }
    }
}
