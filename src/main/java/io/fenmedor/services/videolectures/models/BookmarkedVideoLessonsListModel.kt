package io.fenmedor.services.videolectures.models

import io.fenmedor.services.academics.models.VideoLessonModel

/**
 * Holds one page of bookmarked lessons, with nextToken as the nullable cursor for requesting the
 * following page.
 */
data class BookmarkedVideoLessonsListModel(
    val nextToken: String?,
    val bookmarkedVideoLessons: List<VideoLessonModel>,
)
