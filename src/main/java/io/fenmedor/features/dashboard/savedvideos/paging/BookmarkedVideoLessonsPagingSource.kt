/*
 * Forward-only paging source for bookmarked lessons, keyed by an opaque continuation token. Each
 * load passes the current token to loadItems and uses the returned nextToken as the next key;
 * prevKey is always null. A null nextToken ends paging.
 */
package io.fenmedor.features.dashboard.savedvideos.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.fenmedor.features.doubtsolve.doubtsHistory.paging.EmptyListException
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.videolectures.models.BookmarkedVideoLessonsListModel

class BookmarkedVideoLessonsPagingSource(
    val loadItems: suspend (String?) -> BookmarkedVideoLessonsListModel
) : PagingSource<String, VideoLessonModel>() {
    /**
     * Because prevKey is always null, a refresh restarts from the nearest page's nextKey, or from
     * null (the first page) when there is no anchor or no next key.
     */
    override fun getRefreshKey(state: PagingState<String, VideoLessonModel>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
                ?: state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, VideoLessonModel> {
        return try {
            // The key is null on the first load, so loadItems fetches the first page.
            val result = loadItems(params.key)
            // No bookmarks at all is reported as an error so the screen shows its empty state.
            if (result.bookmarkedVideoLessons.isEmpty() && result.nextToken == null)
                LoadResult.Error(EmptyListException("EmptyListExceptions"))
            else
                LoadResult.Page(data = result.bookmarkedVideoLessons, prevKey = null, nextKey = result.nextToken)
        } catch (e: Exception) {
            // Any failure, network errors included, becomes an Error load state; the fragment
            // tells it apart from the empty case by its type.
            LoadResult.Error(e)
        }
    }
}
