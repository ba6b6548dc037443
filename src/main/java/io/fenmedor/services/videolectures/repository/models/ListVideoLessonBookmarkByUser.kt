/*
 * Gson shape of one page of a user's lesson bookmarks.
 */
package io.fenmedor.services.videolectures.repository.models

import com.amplifyframework.datastore.generated.model.VideoLessonBookmark

/**
 * The listVideoLessonBookmarkByUser query's result, read by Gson as the query names it.
 */
data class ListVideoLessonBookmarkByUser(
    val listVideoLessonBookmarkByUser: Items?
) {
    /**
     * Both fields are nullable, so a missing list must be null-checked before use.
     */
    data class Items(
        val items: List<VideoLessonBookmark>?,
        val nextToken: String?
    )
}
